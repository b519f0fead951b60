package catalogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.c_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import models.ContactData
import net.pelrelin.vp.db.AppDatabase
import java.io.File

/**
 * Built by ViewModelFactory, since the default factory cannot pass a constructor argument.
 */
class CatalogsViewModel(private val repository: AppDatabase) : ViewModel() {

	private object PriceSuccessListener : ((c_2.a_2) -> Unit) {
		override fun invoke(p1: c_2.a_2) = onSuccess(p1)
		fun onSuccess(snapshot: c_2.a_2) {
			GlobalScope.launch {

			}
		}
	}


	private object SecondPriceSuccessListener : ((c_2.a_2) -> Unit) {

		override fun invoke(p1: c_2.a_2) = onSuccess(p1)

		fun onSuccess(snapshot: c_2.a_2) {
			GlobalScope.launch {

			}
		}

	}

	val items = MutableLiveData<List<ContactData>>()

	init {
		init()
	}

	private fun init() {
	}

	/**
	 * Both files sit under the user's uid, then "prices", then the file name. If no user is signed
	 * in, the uid segment is empty.
	 */
	fun downloadPrices(file: File) {
		val currentUser = FirebaseAuth.getInstance().h()
		val userUid = currentUser?.d0() ?: ""
		val storege = com.google.firebase.storage.d_2.f()
		val ref = storege.l()
		val spaceRef = ref.a(userUid).a("prices")
			.a("Иванова_Праи\u0306с_2020.pdf")
		val pricesForDilers = ref.a(userUid).a("prices")
			.a("Прайс дилерам.pdf")
		val newFileForOperator = File("$file/Иванова_Праи\u0306с_2020.pdf")
		// createNewFile makes an empty file only when none exists. It returns false and keeps the
		// content of an existing file.
		newFileForOperator.createNewFile()
		val newFileForDiler = File("$file/Прайс дилерам.pdf")
		newFileForDiler.createNewFile()
		val uploadTask = spaceRef.j(newFileForOperator)
		// The two files are handled independently. One failing does not stop the other.
		uploadTask.addOnSuccessListener(PriceSuccessListener)
			.addOnFailureListener {

			}
		val anotherUploadTask = pricesForDilers.j(newFileForDiler)
		anotherUploadTask.addOnSuccessListener(SecondPriceSuccessListener)
			.addOnFailureListener {

			}

	}

	fun removeItem(id: Int) {
		GlobalScope.launch {

		}
	}

	/**
	 * Factory for constructing CatalogsViewModel with parameter
	 */
	class ViewModelFactory(private val repository: AppDatabase) :
		ViewModelProvider.NewInstanceFactory() {
		/**
		 * The cast is unchecked because this factory returns a CatalogsViewModel whatever
		 * modelClass is requested.
		 */
		@Suppress("unchecked_cast")
		override fun <T : ViewModel?> create(modelClass: Class<T>): T {
			return CatalogsViewModel(
				repository
			) as T
		}
	}
}
