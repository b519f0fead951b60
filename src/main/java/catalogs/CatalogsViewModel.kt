/*
 * Holds the list the catalogs screen observes and downloads two price PDFs from Firebase Storage
 * for the signed-in user. It is built through the nested factory, which supplies the database.
 * downloadPrices starts both downloads independently; each gets a shared singleton success
 * listener and its own failure handler.
 */
package catalogs

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FileDownloadTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import models.ContactData
import net.pelrelin.vp.db.AppDatabase
import java.io.File

class CatalogsViewModel(private val repository: AppDatabase) : ViewModel() {

	/**
	 * Declared as objects, so a single instance serves every view model and call; they carry no
	 * per-download state.
	 */
	private object PriceSuccessListener : ((FileDownloadTask.TaskSnapshot) -> Unit) {
		override fun invoke(p1: FileDownloadTask.TaskSnapshot) = onSuccess(p1)
		fun onSuccess(snapshot: FileDownloadTask.TaskSnapshot) {
			GlobalScope.launch {

			}
		}
	}


	private object SecondPriceSuccessListener : ((FileDownloadTask.TaskSnapshot) -> Unit) {

		override fun invoke(p1: FileDownloadTask.TaskSnapshot) = onSuccess(p1)

		fun onSuccess(snapshot: FileDownloadTask.TaskSnapshot) {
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

	fun downloadPrices(file: File) {
		val currentUser = FirebaseAuth.getInstance().currentUser
		val userUid = currentUser?.uid ?: ""
		val storege = com.google.firebase.storage.FirebaseStorage.getInstance()
		val ref = storege.reference
		val spaceRef = ref.child(userUid).child("prices")
			.child("Иванова_Праи\u0306с_2020.pdf")
		val pricesForDilers = ref.child(userUid).child("prices")
			.child("Прайс дилерам.pdf")
		val newFileForOperator = File("$file/Иванова_Праи\u0306с_2020.pdf")
		newFileForOperator.createNewFile()
		val newFileForDiler = File("$file/Прайс дилерам.pdf")
		newFileForDiler.createNewFile()
		val uploadTask = spaceRef.getFile(newFileForOperator)
		uploadTask.addOnSuccessListener(PriceSuccessListener)
			.addOnFailureListener {
				Log.w("CatalogsViewModel", "Price download failed", it)
				if (newFileForOperator.length() == 0L) newFileForOperator.delete()
			}
		val anotherUploadTask = pricesForDilers.getFile(newFileForDiler)
		anotherUploadTask.addOnSuccessListener(SecondPriceSuccessListener)
			.addOnFailureListener {
				Log.w("CatalogsViewModel", "Price download failed", it)
				if (newFileForDiler.length() == 0L) newFileForDiler.delete()
			}

	}

	fun removeItem(id: Int) {
		// GlobalScope is not tied to the view model, so the launched work is not cancelled in
		// onCleared.
		GlobalScope.launch {

		}
	}

	/**
	 * Factory for constructing CatalogsViewModel with parameter
	 */
	class ViewModelFactory(private val repository: AppDatabase) :
		ViewModelProvider.NewInstanceFactory() {
		/**
		 * The cast is unchecked because a CatalogsViewModel is returned for any requested class;
		 * the fragment requests only CatalogsViewModel.
		 */
		@Suppress("unchecked_cast")
		override fun <T : ViewModel> create(modelClass: Class<T>): T { // lifecycle 2.6 bounds T by ViewModel
			return CatalogsViewModel(
				repository
			) as T
		}
	}
}
