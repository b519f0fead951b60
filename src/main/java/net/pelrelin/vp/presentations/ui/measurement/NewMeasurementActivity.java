/*
 * Collects a new measurement from a form (name, address parts, mail, comment, date and time) and
 * saves it through MeasurementEditViewModel. onCreate must run first: it inflates the binding,
 * builds the view model from the launching intent's ids and the Koin-provided repository, and
 * hands the layout its save listener. When the layout calls that listener, saveMeasurement copies
 * every view's text into one NewMeasurementModel, builds a date from the pickers, inserts or
 * updates it, and the listener then increments the created-object count in AppPreferences and
 * finishes the screen. Launcher.start opens the screen with no extras.
 */
package net.pelrelin.vp.presentations.ui.measurement;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import callbacks.MeasurementListener;
import app.core.DataRepository;
import app.databinding.CollapsibleToolbarBinding;
import app.databinding.MeasurementFormBinding2;
import app.prefs.AppPreferences;
import app.res.LayoutIds;
import app.viewmodel2.MeasurementEditViewModel;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;

import net.pelrelin.vp.model.NewMeasurement;
import net.pelrelin.vp.model.NewMeasurementModel;

public final class NewMeasurementActivity extends AppCompatActivity {
   /**
    * Shared entry point for other screens to open this activity.
    */
   public static final NewMeasurementActivity.Launcher launcher = new NewMeasurementActivity.Launcher(null);
   public static final int stepCount = 8;
   /**
    * Both intent keys hold the same string, so onCreate passes the same extra value twice to the
    * view model factory.
    */
   private static final String itemIdKey = "newMeasurement_item_id";
   private static final String itemIdKeyAlt = "newMeasurement_item_id";
   private static final String nextStepKey = "next_step";
   private CollapsibleToolbarBinding binding;
   private MeasurementEditViewModel viewModel;
   /**
    * Resolved from the Koin scope when the activity object is constructed, before onCreate; the
    * class must be registered in Koin or construction fails.
    */
   private DataRepository repository = (DataRepository) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
   private AppPreferences usageCounter = (AppPreferences) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
   /**
    * Created on the first save and kept, so a later save refills and updates the same object
    * instead of building a new one.
    */
   private NewMeasurementModel measurementModel;

   /**
    * Set after the first insert; decides whether saveMeasurement calls insert or update.
    */
   private boolean saved;
   private boolean shouldRefresh;
   /**
    * Bound to the layout through setMeasurementListener. The NewMeasurement argument is ignored;
    * all values are read again from the views.
    */
   // The form binding takes a callbacks.MeasurementListener (onSave(NewMeasurement)); NewMeasurementCallback was its old name
   private final MeasurementListener saveListener = new MeasurementListener() {
      @Override
      public void onSave(NewMeasurement task) {
         // Runs saveMeasurement before finish so the form views are still readable when their text
         // is copied.
         NewMeasurementActivity.this.saveMeasurement();
         NewMeasurementActivity.this.usageCounter.setNumberOfObjectsCreated(
            NewMeasurementActivity.this.usageCounter.getNumberOfObjectsCreated() + 1
         );
         NewMeasurementActivity.this.finish();
         NewMeasurementActivity.this.shouldRefresh = true;
      }
   };

   /**
    * Used by saveButton's click listener only; it shows a short message and does not save
    * anything.
    */
   private static final void showSnackbar(View view) {
      Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
   }

   /**
    * Reads the binding on every step, so it needs onCreate to have run; the Intrinsics call throws
    * if the binding was never set, which ends the method.
    */
   private final void saveMeasurement() {
      if (this.measurementModel == null) {
         // After this, measurementModel is non-null, so each of the following null checks passes.
         this.measurementModel = new NewMeasurementModel();
      }

      NewMeasurementModel model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         // String.valueOf turns a null getText() into the text "null" rather than throwing.
         model.setFullName(String.valueOf(currentBinding.nameInput.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setApartment(String.valueOf(currentBinding.contentBinding.apartmentField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setCity(String.valueOf(currentBinding.contentBinding.cityField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setComment(String.valueOf(currentBinding.contentBinding.commentField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setDoorphoneCode(String.valueOf(currentBinding.contentBinding.doorphoneCodeField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setEntrance(String.valueOf(currentBinding.contentBinding.entranceField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setHouse(String.valueOf(currentBinding.contentBinding.houseField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setMail(String.valueOf(currentBinding.contentBinding.mailField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setNumber(String.valueOf(currentBinding.commentInput.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setStorey(String.valueOf(currentBinding.contentBinding.storeyField.getText()));
      }

      model = this.measurementModel;
      if (model != null) {
         CollapsibleToolbarBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         model.setStreet(String.valueOf(currentBinding.contentBinding.streetField.getText()));
      }

      // Starts from the current moment, so fields not set below (seconds, milliseconds) keep the
      // current time's values.
      Calendar cal = Calendar.getInstance();
      CollapsibleToolbarBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      int year = currentBinding.contentBinding.datePicker.getYear();
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      // DatePicker months run from 0 to 11, the same as Calendar's, so no shift is needed; March
      // gives 2 and cal.set stores March.
      int month = currentBinding.contentBinding.datePicker.getMonth();
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      cal.set(year, month, currentBinding.contentBinding.datePicker.getDayOfMonth());
      // TimePicker.getHour and getMinute exist only from API 23 (M); older devices use
      // getCurrentHour and getCurrentMinute, which return boxed Integers.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         // HOUR_OF_DAY takes 0 to 23 and matches the 24-hour picker set up in onCreate. For
         // example, 18:30 becomes HOUR_OF_DAY 18.
         cal.set(Calendar.HOUR_OF_DAY, currentBinding.contentBinding.timePicker.getHour());
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         cal.set(Calendar.MINUTE, currentBinding.contentBinding.timePicker.getMinute());
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         Number currentHour = currentBinding.contentBinding.timePicker.getCurrentHour();
         // Throws if the picker returns null, before intValue could fail with a less clear error.
         Intrinsics.checkNotNullExpressionValue(currentHour, "getCurrentHour(...)");
         cal.set(Calendar.HOUR_OF_DAY, currentHour.intValue());
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
         }

         Number currentMinute = currentBinding.contentBinding.timePicker.getCurrentMinute();
         Intrinsics.checkNotNullExpressionValue(currentMinute, "getCurrentMinute(...)");
         cal.set(Calendar.MINUTE, currentMinute.intValue());
      }

      model = this.measurementModel;
      if (model != null) {
         // Stores the combined date and time; for 5 March 2024 at 18:30 the model gets that day at
         // 18:30 with the current seconds.
         model.setMeasurementDate(cal.getTime());
      }

      // The first save inserts the measurement, later saves update it
      if (this.saved) {
         // The viewModel field is set in onCreate; the Intrinsics call throws if it is still null.
         MeasurementEditViewModel currentViewModel = this.viewModel;
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            currentViewModel = null;
         }

         currentViewModel.update(this.measurementModel);
      } else {
         MeasurementEditViewModel currentViewModel = this.viewModel;
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            currentViewModel = null;
         }

         currentViewModel.insert(this.measurementModel);
         // Set only after insert returns, so if insert throws, the next save attempts insert
         // again.
         this.saved = true;
      }

   }

   private final void prepareModel(MeasurementEditViewModel model) {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflates the layout and returns its binding; the cast below throws ClassCastException if
      // the layout produces a different binding class.
      ViewDataBinding contentView = DataBindingUtil.setContentView(this, LayoutIds.activityNewMeasurement);
      Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
      this.binding = (CollapsibleToolbarBinding) contentView;
      // ViewModelProvider keeps the view model across configuration changes, so the factory builds
      // it only the first time; each id defaults to 0 when the extra is missing, as with
      // Launcher.start.
      this.viewModel = new ViewModelProvider(this, new MeasurementEditViewModel.MeasurementEditViewModelFactory(
               this.getApplication(),
               this.getIntent().getIntExtra(itemIdKey, 0),
               this.getIntent().getIntExtra(itemIdKeyAlt, 0),
               this.repository
            ))
         .get(MeasurementEditViewModel.class);
      CollapsibleToolbarBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      // The layout calls this listener's onSave, which is the only path in this class that saves.
      currentBinding.setMeasurementListener(this.saveListener);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      MeasurementFormBinding2 contentBinding = currentBinding.contentBinding;
      // Throws NullPointerException if the layout has no included form binding, before the pickers
      // are touched.
      Intrinsics.checkNotNull(contentBinding);
      // Keeps the picker at 0 to 23 hours, which saveMeasurement writes straight into HOUR_OF_DAY.
      contentBinding.timePicker.setIs24HourView(true);
      MeasurementEditViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         currentViewModel = null;
      }

      this.prepareModel(currentViewModel);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      // Must run before getSupportActionBar, which would otherwise return null and fail the check
      // below.
      this.setSupportActionBar(currentBinding.secondaryToolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
      actionBar.setDisplayHomeAsUpEnabled(true);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         currentBinding = null;
      }

      // Replaces any click handling on saveButton with the message from showSnackbar.
      currentBinding.saveButton.setOnClickListener(view -> showSnackbar(view));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Treats the up arrow like the back button, ending this screen without saving.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   protected void onStop() {
      super.onStop();
   }

   /**
    * Opens NewMeasurementActivity from another activity; the public static instance is the way to
    * reach it.
    */
   public static final class Launcher {
      private Launcher() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor, so callers pass null
       * as the static field does.
       */
      public Launcher(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final void start(Activity context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // Sends no extras, so onCreate receives 0 for both item ids.
         context.startActivity(new Intent(context, NewMeasurementActivity.class));
      }
   }
}
