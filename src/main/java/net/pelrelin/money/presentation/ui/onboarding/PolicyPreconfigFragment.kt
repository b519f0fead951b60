/*
 * Collects a starting balance typed on an on-screen keypad, passes it with the stored currency
 * code to the view model, and then tells the host activity that this onboarding step is done.
 * Android calls the methods in a set order. onAttach requires the host to be the listener,
 * onCreateView inflates the binding, onViewCreated wires the keys and the confirm button, and
 * onActivityCreated builds the view model. Button clicks can only arrive after that, so the click
 * handler can rely on viewModel and binding being set.
 */
package net.pelrelin.money.presentation.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.KeyboardBinding
import app.databinding.KeypadBinding
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import data.prefs.AppPreferences
import app.res.LayoutIds
import viewmodel.InitialBalanceViewModel

class PolicyPreconfigFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var firstParam: String? = null
    private var secondParam: String? = null
    private var listener: OnFragmentListener? = null
    private lateinit var viewModel: InitialBalanceViewModel
    /**
     * Koin resolves both dependencies when the fragment object is constructed, before any
     * lifecycle callback runs.
     */
    private val database: AppDatabase = get()
    private val currencyPrefs: AppPreferences = get()

    lateinit var binding: KeyboardBinding

    companion object {
        // TODO: Rename and change types and number of parameters
        fun newInstance(param1: String, param2: String) =
            PolicyPreconfigFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment lives.
        val factory = InitialBalanceViewModel.Factory(requireActivity().application, database)
        viewModel = ViewModelProvider(this, factory).get(InitialBalanceViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here, when the fragment is attached,
        // rather than later on the first click.
        this.listener = if (context is OnFragmentListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned root itself.
        binding = KeypadBinding(null, inflater.inflate(LayoutIds.keyboard, container, false))
        return binding.root
    }

    private fun setupViews() {
        // The caption shows the same currency code that the click handler saves with the amount.
        binding.caption.text = currencyPrefs.getCurrencyCode()
        binding.button.setOnClickListener { view ->
            val maskedStringAmount = binding.display.text
            // An empty display counts as 0, so confirming with no input saves a balance of 0.0.
            val amount = if (maskedStringAmount.isEmpty()) 0 else maskedStringAmount
            // A decimal comma becomes a dot, so "12,50" parses to 12.5. Text that still fails to
            // parse, such as "1.2.3", ends the click without saving anything or notifying the
            // host.
            val parsedAmount = amount.toString().replace(',', '.').toDoubleOrNull() ?: return@setOnClickListener
            viewModel.saveInitialBalance(parsedAmount, currencyPrefs.getCurrencyCode())
            view.let {
                // listener is null after onDetach, and in that case the safe call skips the
                // notification.
                listener?.onPreconfigComplete()
            }
        }
        binding.display.requestFocus()
        binding.keyboard.setOnKeyClickListener {
            // The backspace key is the keypad's ImageButton (DecimalNumberKeyboard casts it so): it
            // has no label to append.
            val number = (it as? Button)?.text ?: return@setOnKeyClickListener
            // Each key label is appended to the existing text, so "12" followed by key "5" gives
            // "125".
            binding.display.setText("${binding.display.text}${number}")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener drops the reference to the detached activity.
        this.listener = null
    }

    override fun onResume() {
        super.onResume()
    }

    interface OnFragmentListener {
        fun onPreconfigComplete()
    }
}
