/*
 * Configures and finalizes call recordings for a service host by overriding hooks of
 * CallServiceBase: settings pick the audio source, encoder, limits and whether a call is recorded.
 * createOutputFile makes a per-direction folder and an empty file named from the sanitized caller
 * name, phone number and timestamp. When the service is destroyed after a recording, saveRecord
 * registers it with the record manager, which may delete it if it is too short, or else opens a
 * save dialog or broadcasts its id. Errors from recording or processing become notification
 * builders carrying a suggested solution.
 */
package pelrelin.service

import app.notify.NotificationBuilder
import android.app.Service
import android.content.Intent
import android.os.Build
import app.callrecorder.AppSettings
import app.callrecorder.AppUtils
import app.callrecorder.CallRecorderApp
import app.callrecorder.RecordingItem
import callservice.CallServiceBase
import com.BraleMex.MainActivity
import com.BraleMex.SaveRecordDialogActivity
import app.crashreport.CrashReporter
import io.evsavia.recorder.base.RecorderBase
import io.evsavia.services.processing.ProcessingBase
import io.ceilings.R
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.notification2.ErrorNotificationBuilder
import app.notification2.RecordingNotificationBuilder

class CallRecordService(service: Service) : CallServiceBase(service) {

    /**
     * Holds the raw caller info from the last buildFileNames call; saveRecord uses it as the
     * record tag, so it stays empty unless createOutputFile ran first.
     */
    private var fileName = ""

    /**
     * Returns the new file name and the raw caller info.
     */
    private fun buildFileNames(): Array<String?> {
        // The first element strips path- and filename-unsafe characters, plus underscores and
        // dots, from the caller info, so a name like "A/B_C.D" becomes "ABCD" and the underscores
        // that remain separate the bracketed fields; the phone number is inserted unchanged. The
        // result reads "[name]_[number]_[dd-MM-yyyy]_[HH-mm-ss].ext". The caller info is
        // force-unwrapped, so a null from getCallerName throws.
        val calendar = Calendar.getInstance()
        val formatter: DateFormat = SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]")
        val callInfo = AppUtils.getCallerName(getContext(), getPhoneNumber(), getPhoneNumber())

        return arrayOf(
            "[" + callInfo!!.replace("\\", "")
                .replace(":", "")
                .replace("[", "")
                .replace("]", "")
                .replace("/", "")
                .replace("*", "")
                .replace("?", "")
                .replace("\"", "")
                .replace("<", "")
                .replace(">", "")
                .replace("|", "")
                .replace("`", "")
                .replace("~", "")
                .replace("_", "")
                .replace(".", "") + "]" + "_" + "[" + getPhoneNumber() + "]" + "_" + formatter.format(calendar.time) + "." + settings.formatFile,
            callInfo
        )
    }

    /**
     * Assigned only in onCreate; any override that reads it before then throws an
     * uninitialized-property exception.
     */
    private lateinit var settings: AppSettings

    override fun onCreate() {
        // Legacy mode is set before super.onCreate so the base class can see it during its own
        // setup.
        setLegacyMode(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        super.onCreate()
        settings = AppSettings(getContext())
    }

    override fun onStart(intent: Intent) {
        super.onStart(intent)
        // An absent or empty number is replaced with the hidden-number label, so later file naming
        // and contact lookups always get a non-empty string.
        var phoneNumber = getPhoneNumber()
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            phoneNumber = getContext().getString(R.string.hidden_number)
            setPhoneNumber(phoneNumber)
        }
    }

    override fun requestStop() {
        // Stopping is requested by re-sending an intent to the same service class with the "stopp"
        // extra rather than stopping directly.
        val stopIntent = Intent(getContext(), getService().javaClass)
        stopIntent.putExtra("stopp", true)
        AppUtils.startService(getContext(), stopIntent)
    }

    override fun buildRecorderError(e: RecorderBase.RecorderException): NotificationBuilder<*> {
        e.printStackTrace()
        // The message names the path of the file being recorded, which may print as null if no
        // file exists yet.
        val errorMessage = (getContext().getString(R.string.warning_error_recording) + ". "
                + getContext().getString(R.string.audio_file, getRecordFile()?.getPath()))
        return ErrorNotificationBuilder(
            this, errorMessage, getContext().getString(R.string.warning_other_recording_app), null
        )
    }

    /**
     * Maps each processing error code to a user-facing solution and an error report; directory and
     * file creation failures share the same two-step advice. Codes not listed get an empty
     * solution and no report.
     */
    override fun buildProcessingError(e: ProcessingBase.ProcessingException): NotificationBuilder<*> {
        val errorCode = e.errorCode
        var solution = ""
        val recoveryIntent: CrashReporter.ReportResult?
        when (errorCode) {
            ProcessingBase.ErrorCodes.createDirectory -> {
                solution = ("1. " + getContext().getString(R.string.warning_check_valid_path) + ".\n 2. "
                        + getContext().getString(R.string.warning_check_write_directory_is_allowed) + ".")
                recoveryIntent = CrashReporter.buildErrorReport(getContext(), e, 2)
            }

            ProcessingBase.ErrorCodes.emptyPath -> {
                solution = getContext().getString(R.string.warning_set_storage_path)
                recoveryIntent = CrashReporter.buildErrorReport(getContext(), e, 2)
            }

            ProcessingBase.ErrorCodes.fileExists -> {
                solution = ("1. " + getContext().getString(R.string.warning_other_versions_of_app))
                recoveryIntent = CrashReporter.buildErrorReport(getContext(), e, 2)
            }

            ProcessingBase.ErrorCodes.createFile -> {
                solution = ("1. " + getContext().getString(R.string.warning_check_valid_path) + ".\n 2. "
                        + getContext().getString(R.string.warning_check_write_directory_is_allowed) + ".")
                recoveryIntent = CrashReporter.buildErrorReport(getContext(), e, 2)
            }

            else -> recoveryIntent = null
        }
        val errorMessage = e.message
        return ErrorNotificationBuilder(this, errorMessage, solution, recoveryIntent)
    }

    override fun buildDefaultError(): NotificationBuilder<*> = RecordingNotificationBuilder(getContext())

    override fun buildFallbackError() = buildDefaultError()

    override fun buildNoError(): NotificationBuilder<*>? = null

    /**
     * Auto-save follows the record-calls setting.
     */
    override fun isAutoSave(): Boolean = settings.recordCalls

    override fun getRecordLimit(): Int {
        // Incoming and outgoing calls read separate settings; any other direction gets 0.
        return if (getCallDirection() == ProcessingBase.CallDirection.incoming) settings.pauseBeforeRecordInc else if (getCallDirection() == ProcessingBase.CallDirection.outgoing) settings.pauseBeforeRecordOut else 0
    }

    /**
     * Caches the first decision so later calls in the same service instance skip the contact and
     * rule lookups.
     */
    private var cachedRecordingEnabled: Boolean? = null

    override fun isRecordingEnabled(): Boolean {
        cachedRecordingEnabled?.let { return it }

        val isRecPhone = AppUtils.isContact(getContext(), getPhoneNumber())
        // The action defaults to the record-all key, which is what remains when the direction is
        // neither incoming nor outgoing.
        var action = getContext().getString(R.string.svActionPelreLinAll_k)

        when (getCallDirection()) {
            ProcessingBase.CallDirection.incoming -> action = settings.actionInc
            ProcessingBase.CallDirection.outgoing -> action = settings.actionOut
        }

        // Actions compare against string resource keys: record all, record none, contacts only,
        // non-contacts only; an unrecognized action records.
        val isOK = if (action == getContext().getString(R.string.svActionPelreLinAll_k)) true
        else if (action == getContext().getString(R.string.svActionCallNoRecAll_k)) false
        else if (action == getContext().getString(R.string.svActionCallOnlyContact_k))
            isRecPhone
        else if (action == getContext().getString(R.string.svActionCallNoOnlyContact_k))
            !isRecPhone
        else true

        val manual = AppUtils.getRecordRule(
            getContext(), CallRecorderApp.getRecordManager(), getPhoneNumber()
        )

        // A per-number rule from the record manager overrides the action: a value above -1 decides
        // directly, with 1 meaning record, while -1 falls back to isOK.
        val result = if (manual > -1) manual == 1 else isOK
        cachedRecordingEnabled = result
        return result
    }

    override fun createOutputFile(): String {
        // Recordings go into a subfolder chosen by call direction; for other directions the empty
        // name puts them directly in the output directory.
        val mode = if (getCallDirection() == ProcessingBase.CallDirection.incoming) "Входящие" else if (getCallDirection() == ProcessingBase.CallDirection.outgoing) "Исходящие" else ""

        val directory = File(
            AppUtils.appendSeparator(settings.outputDir.trim()) + mode
        )
        // An existing directory is reused; only a failed mkdirs raises the createDirectory error.
        if (!directory.exists() && !directory.mkdirs()) {
            throw ProcessingBase.ProcessingException(
                getContext().getString(R.string.warning_error_creating_directory, directory.absolutePath),
                ProcessingBase.ErrorCodes.createDirectory
            )
        }
        val fileNames = buildFileNames()
        val filePath = AppUtils.appendSeparator(directory.absolutePath) + fileNames[0]
        // The raw caller info is kept for tagging the record in saveRecord.
        fileName = fileNames[1] as String
        if (filePath == "") throw ProcessingBase.ProcessingException(
            getContext().getString(
                R.string.warning_path_to_file_is_empty
            ), ProcessingBase.ErrorCodes.emptyPath
        )
        try {
            // createNewFile returns false when the file already exists, which is reported as
            // fileExists; an IOException is instead rewrapped as createFile with the original
            // stack trace.
            if (!File(filePath).createNewFile()) {
                throw ProcessingBase.ProcessingException(
                    getContext().getString(R.string.warning_file_already_exists, filePath),
                    ProcessingBase.ErrorCodes.fileExists
                )
            }
        } catch (e: IOException) {
            val processingException: ProcessingBase.ProcessingException = ProcessingBase.ProcessingException(
                getContext().getString(R.string.warning_error_creating_file, filePath), ProcessingBase.ErrorCodes.createFile
            )
            processingException.stackTrace = e.stackTrace
            throw processingException
        }
        // The last four characters are dropped, so "…[14-30-00].amr" is stored without ".amr";
        // getFilePath then returns that shortened path.
        setFilePath(filePath.dropLast(4))
        return getFilePath()
    }

    override fun applySettings() {
        // Copies encoding settings onto the recorder; the audio source is set only for incoming or
        // outgoing calls, otherwise the base class value stays.
        setFileType(settings.formatFile)

        if (getCallDirection() == ProcessingBase.CallDirection.incoming) {
            setAudioSource(settings.audioSourceInc)
        } else if (getCallDirection() == ProcessingBase.CallDirection.outgoing) {
            setAudioSource(settings.audioSourceOut)
        }
        setOutputFormat(settings.fileFormatType)
        setAudioEncoder(settings.formatCode)
        setStereo(settings.stereoChannel)
        setSampleRate(settings.sampleRate)
        setBitRate(settings.bitrate)
        // The processing format is chosen by comparing the file type with trimmed resource keys;
        // WAV uses WAVQ on Android Q and later, WAV2 before. A type matching none leaves the
        // format unchanged.
        if (getFileType() == getContext().getString(R.string.svTF_AMR_k).trim()
        ) setProcessingFormat(ProcessingBase.OutputFormat.AMR)
        else if (getFileType() == getContext().getString(R.string.svTF_AAC_k).trim()
        ) setProcessingFormat(ProcessingBase.OutputFormat.MP4)
        else if (getFileType() == getContext().getString(R.string.svTF_WAV_k).trim()
        ) setProcessingFormat(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ProcessingBase.OutputFormat.WAVQ else ProcessingBase.OutputFormat.WAV2
        )
    }

    /**
     * save new record and set tag
     */
    fun saveRecord() {
        var recordingItem: RecordingItem? = null
        try {
            // A ParseException while building the item abandons the save, so nothing is added to
            // the record manager.
            recordingItem = RecordingItem(
                getContext(),
                0,
                getRecordFile()!!.getPath(),
                getCallDirection(),
                true
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            return
        }

        recordingItem!!.tag = fileName
        // addRecord returns the record's position in the full list, which is passed on to the
        // dialog or broadcast.
        val poss = CallRecorderApp.getRecordManager().addRecord(recordingItem)

        // The item size is treated as milliseconds: with a threshold of 5, a size of 4500 gives 4
        // seconds and the record is deleted; a threshold of 0 or less disables deletion.
        if (settings.durationRecordForDel > 0 && TimeUnit.MILLISECONDS.toSeconds(
                recordingItem.size.toLong()
            ) <= settings.durationRecordForDel
        ) {
            CallRecorderApp.getRecordManager().deleteRecord(recordingItem, false)
            CallRecorderApp.getRecordManager().setChanged(true)
        } else {
            if (settings.isShowDlgAfterCall) {
                // The dialog is launched from a service context, which is why
                // FLAG_ACTIVITY_NEW_TASK is needed; it is also kept out of recents and history.
                val intent = Intent(getContext(), SaveRecordDialogActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_FROM_BACKGROUND)

                intent.putExtra("EXT_RECORD_ID", recordingItem.id)
                intent.putExtra("EXT_POS_RECORD_IN_ALL_LIST", poss)
                getContext().startActivity(intent)
            } else sendRecordBroadcast(recordingItem.id, poss)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The base class is torn down first, and a record is saved only if a recording actually
        // took place.
        if (isRecorded()) saveRecord()
    }

    private fun sendRecordBroadcast(recordId: Int, poss: Int) {
        // Lets the main screen learn of the new record by id and list position when no dialog is
        // shown.
        val intent = Intent(MainActivity.getNewRecordAction())
        intent.putExtra("EXT_RECORD_ID", recordId)
        intent.putExtra("EXT_POS_RECORD_ALL_LIST", poss)
        getContext().sendBroadcast(intent)
    }
}
