/*
 * Edits a single profile through a data-bound form. Dagger fills the repository, use case and
 * mapper in onAttach, before super. onActivityCreated reads the profile id argument, builds the
 * view model from the use case and mapper, attaches the save handler and observes the profile,
 * which is pushed into the binding. Saving, whether from the handler or the save menu action,
 * takes the bound profile or a new ProfileModel, copies every form input into it, hands it to the
 * view model and then navigates back. Picking a date only updates the calendar field.
 */
package net.pelrelin.vp.presentations.ui.profile

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import app.databinding.ProfileFormBinding
import handler.ProfileHandler
import java.util.Calendar
import javax.inject.Inject
import mapper.ProfileMapper
import net.pelrelin.vp.db.entity.ProfileModel
import net.pelrelin.vp.model.Profile
import app.profile2.ProfileRepository
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import usecase.ProfileUseCase
import app.viewmodel2.ProfileUseCaseViewModel

class ProfileFragment : Fragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Keeps -1 when the fragment has no arguments.
     */
    private var profileId: Int = -1
    private lateinit var model: ProfileUseCaseViewModel

    // AndroidSupportInjection.inject(this) in onAttach fills these three.
    @Inject lateinit var profileSource: ProfileRepository<net.pelrelin.vp.domain.model.Profile>
    @Inject lateinit var useCase: ProfileUseCase
    @Inject lateinit var mapper: ProfileMapper<Profile, net.pelrelin.vp.domain.model.Profile>

    private var calendar = Calendar.getInstance()
    /**
     * Saves the form, then leaves the screen through the activity's back handling.
     */
    private val profileHandler = object : ProfileHandler {
        override fun onSaved(profile: Profile?) {
            saveProfile()
            activity!!.onBackPressed()
        }
    }

    private var binding: ProfileFormBinding? = null

    /**
     * Each profile field takes the text of the input named beside it, so this method alone fixes
     * which input feeds which field. If the binding is null, a text field receives the string
     * "null" and typeProfile falls back to 0.
     */
    private fun fillProfileFromForm(profile: Profile?) {
        profile?.name = binding?.noteInput?.text.toString()
        profile?.typeProfile = binding?.typeSpinner?.selectedItemPosition ?: 0
        profile?.company = binding?.addressInput?.text.toString()

        profile?.number = binding?.faxInput?.text.toString()


        profile?.mail = binding?.countryInput?.text.toString()


        profile?.city = binding?.phoneInput?.text.toString()

        profile?.street = binding?.companyInput?.text.toString()

        profile?.house = binding?.cityInput?.text.toString()


        profile?.room = binding?.webInput?.text.toString()


        profile?.level = binding?.zipInput?.text.toString()


        profile?.comment = binding?.emailInput?.text.toString()


        profile?.adsTitle = binding?.surnameInput?.text.toString()

        profile?.adsBody = binding?.nameInput?.text.toString()
    }

    private fun showTitle(profile: Profile) {
        (activity as AppCompatActivity).supportActionBar!!.setTitle(
            getString(
                StringRes.profileTitle
            )
        )
    }

    private fun observeProfile(viewModel: ProfileUseCaseViewModel) {
        // The observer is tied to the fragment itself, not to its view lifecycle.
        viewModel.profile.observe(this) {
            onProfileLoaded(it)
        }
    }

    /**
     * A null profile is still set on the binding, but the title changes only for a non-null
     * profile.
     */
    private fun onProfileLoaded(profile: Profile?) {
        binding!!.setProfile(profile)
        profile?.let {
            showTitle(it)
        }
    }

    private fun saveProfile() {
        // Reuses the loaded profile so edits land on the same object; with nothing loaded, a fresh
        // ProfileModel is filled instead, which the call below accepts as a Profile.
        val myNumber = binding?.profile ?: ProfileModel()
        fillProfileFromForm(myNumber)
        model.saveProfile(myNumber)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The fallback keeps the current value when arguments are absent.
        profileId = arguments?.getInt(ARG_PROFILE_ID) ?: profileId

        model = ViewModelProvider(this, ProfileUseCaseViewModel.ProfileUseCaseViewModelFactory(
                activity!!.application,
                useCase,
                mapper
            ))[ProfileUseCaseViewModel::class.java]

        // binding exists by this point because onCreateView runs before onActivityCreated.
        binding!!.setHandler(profileHandler)
        observeProfile(model)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the @Inject fields ready before onActivityCreated
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.PROFILE_FRAGMENT, container, false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(StringRes.profileTitle))
        return binding!!.root
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0, as Calendar.MONTH does, so the value is stored unchanged.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Mirrors the form handler: it saves, goes back and consumes the event, while other
            // items go to the default handling.
            ResourceIds.actionSave -> {
                saveProfile()
                activity!!.onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

    }

    companion object {
        private const val ARG_PROFILE_ID = "profile_id"
        val TAG: String = ProfileFragment::class.java.simpleName
    }
}
