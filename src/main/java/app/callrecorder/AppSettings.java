/*
 * Wraps the app's default SharedPreferences as typed getters and setters for call-recording
 * settings, with key names read from string resources once in the constructor. Getters fall back
 * to fixed defaults when a key is absent, and most setters write synchronously with commit.
 * Recording parameters such as MediaRecorder audio source, output format, encoder, bitrate and
 * sample rate are derived from the stored file type and quality strings. Folder getters build
 * paths under the saved storage folder and create missing directories on demand.
 * getSettingsSummary joins several of these values into a readable text block.
 */
package app.callrecorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaRecorder;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.ceilings.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.pelrelin.pelrelin_features.client.LicenseResponse;

public class AppSettings {

    /**
     * Kept so resource strings (defaults and comparison keys) can be resolved on every call rather
     * than cached.
     */
    private Context context;
    /**
     * The one SharedPreferences instance that all getters and setters in this class read and
     * write.
     */
    private SharedPreferences prefs;

    /**
     * Each *Key field holds a preference key name, not a value; all are filled once in the
     * constructor and never reassigned.
     */
    private String powerKey;
    private String pushDiscountOneKey;
    private String pushDiscountTwoKey;
    private String pushDiscountThreeKey;
    private String audioSourceIncKey;
    private String audioSourceOutKey;
    private String fileTypeKey;
    private String folderSaveKey;
    private String showDlgSaveRecordKey;
    private String showIconRecStatusKey;
    private String startForegroundKey;
    private String actionIncKey;
    private String actionOutKey;
    private String autoClearDayKey;
    private String sortFieldKey;
    private String sortTypeKey;
    private String languageKey;
    private String incNumberKey;
    private String newOutCallKey;
    private String hideMediaResourcesKey;
    private String rulesAcceptKey;
    private String ratingAcceptKey;
    private String ratingDateLaterKey;
    private String durationRecordForDelKey;
    private String pauseBeforeRecordIncKey;
    private String pauseBeforeRecordOutKey;
    private String qualityAacKey;
    private String qualityWavKey;
    private String stereoChannelKey;
    private String verForDialogUpdatingKey;
    private String autoConfigurationKey;
    private String autoConfigurationQKey;
    private String licenseSelfServerKey;
    private  String  licensePurchasedKey;
    private String needMigrationKey;

    /**
     * Resolves every preference key name from resources up front, so each accessor only needs a
     * field lookup; the context must stay usable because later calls still resolve default and
     * comparison strings through it.
     */
    public AppSettings(Context context){
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Each key is trimmed so surrounding whitespace in the resource text never becomes part of
        // the stored key name.
        powerKey = context.getString(R.string.svPower_k).trim();
        pushDiscountOneKey = context.getString(R.string.sv_push_discount_one_k).trim();
        pushDiscountTwoKey = context.getString(R.string.sv_push_discount_two_k).trim();
        pushDiscountThreeKey = context.getString(R.string.sv_push_discount_three_k).trim();
        audioSourceIncKey = context.getString(R.string.svAudioSourceInc_k).trim();
        audioSourceOutKey = context.getString(R.string.svAudioSourceOut_k).trim();
        fileTypeKey = context.getString(R.string.svFileType_k).trim();
        folderSaveKey = context.getString(R.string.svFolderSave_k).trim();
        showDlgSaveRecordKey = context.getString(R.string.svShowDlgSaveRecord_k).trim();
        showIconRecStatusKey = context.getString(R.string.svShowIconRecStatus_k).trim();
        startForegroundKey = context.getString(R.string.svStartForeground_k).trim();
        actionIncKey = context.getString(R.string.svActionInc_k).trim();
        actionOutKey = context.getString(R.string.svActionOut_k).trim();
        autoClearDayKey = context.getString(R.string.svAutoClearDay_k).trim();
        sortFieldKey = context.getString(R.string.svSortField_k).trim();
        sortTypeKey = context.getString(R.string.svSortType_k).trim();
        languageKey = context.getString(R.string.svLanguage_k).trim();
        incNumberKey = context.getString(R.string.svIncNumber_k).trim();
        newOutCallKey = context.getString(R.string.svNewOutCall_k).trim();
        hideMediaResourcesKey = context.getString(R.string.svHideMediaResources_k).trim();
        rulesAcceptKey = context.getString(R.string.svRulesAccept_k).trim();
        ratingAcceptKey = context.getString(R.string.svRatingAccept_k).trim();
        ratingDateLaterKey = context.getString(R.string.svRatingDateLater_k).trim();
        durationRecordForDelKey = context.getString(R.string.svDurationRecordForDel_k).trim();
        pauseBeforeRecordIncKey = context.getString(R.string.svValPauseBeforeRecordInc_k).trim();
        pauseBeforeRecordOutKey = context.getString(R.string.svValPauseBeforeRecordOut_k).trim();
        qualityAacKey = context.getString(R.string.svQualityAAC_k).trim();
        qualityWavKey = context.getString(R.string.svQualityWAV_k).trim();
        stereoChannelKey = context.getString(R.string.svStereoChannel_k).trim();
        verForDialogUpdatingKey = context.getString(R.string.svVerForDialogUpdating_k).trim();
        autoConfigurationKey = context.getString(R.string.svAutoConfiguration_k).trim();
        autoConfigurationQKey = context.getString(R.string.svAutoConfigurationQ_k).trim();
        licenseSelfServerKey = context.getString(R.string.pref_LicenseSelfServer_k).trim();
        licensePurchasedKey = context.getString(R.string.pref_LicensePurchased_k).trim();
        needMigrationKey = context.getString(R.string.pref_NeedMigrationAppDataToAppSpecificStorage_k).trim();
    }

    // Maps a stored value to its display entry from two parallel arrays
    private String findArrVal(String[] vals, String[] ents, String key) {
        // Builds a value-to-entry map from the two arrays by index, so ents must be at least as
        // long as vals or the loop throws; a duplicate value keeps the entry of its last
        // occurrence.
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < vals.length; i++) {
            map.put(vals[i], ents[i]);
        }
        // A key not present in vals yields null, which string concatenation in getSettingsSummary
        // prints as "null".
        return map.get(key);
    }

    /**
     * Translates a stored audio-source key into a MediaRecorder.AudioSource constant by comparing
     * it with the resource keys in turn; the first match wins.
     */
    private int getAudioSourceCode(String key){
        if(key.equals(context.getString(R.string.svAS_Def_k))){
            return MediaRecorder.AudioSource.DEFAULT;
        }else if(key.equals(context.getString(R.string.svAS_VoiceCall_k))){
            return MediaRecorder.AudioSource.VOICE_CALL;
        }else if(key.equals(context.getString(R.string.svAS_VoiceDownlink_k))){
            return MediaRecorder.AudioSource.VOICE_DOWNLINK;
        }else if(key.equals(context.getString(R.string.svAS_VoiceUplink_k))){
            return MediaRecorder.AudioSource.VOICE_UPLINK;
        }else if(key.equals(context.getString(R.string.svAS_Mic_k))){
            return MediaRecorder.AudioSource.MIC;
        }else if(key.equals(context.getString(R.string.svAS_VoiceCommunication_k))){
            return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        }else if(key.equals(context.getString(R.string.svAS_VoiceRecognition_k))){
            return MediaRecorder.AudioSource.VOICE_RECOGNITION;
        }
        // Any unrecognised key, such as a value left over from an older key set, falls back to
        // DEFAULT rather than failing.
        return MediaRecorder.AudioSource.DEFAULT;
    }

    /**
     * Returns the saved root folder, or AppUtils.getRecordsFolder when none is saved, with a fixed
     * literal subfolder appended, each part ending in a slash.
     */
    public String getOutgoingDir(){
        String path = AppUtils.withTrailingSlash(prefs.getString(folderSaveKey, AppUtils.getRecordsFolder(context)))+ AppUtils.withTrailingSlash("Исходящие");
        File dirRec = new File(path);
        // The folder is created only when it is missing, and AppUtils.setNoMedia runs only in that
        // case with the current hide-media flag; an existing folder is returned untouched.
        if (!dirRec.exists()) {
            dirRec.mkdirs();
            AppUtils.setNoMedia(dirRec.getAbsolutePath(), isHideMediaResources());
        }
        return path;
    }

    /**
     * Resolves the output format for the currently stored file type by passing it to
     * fileFormatType.
     */
    public int getFileFormatType() {
        return fileFormatType(getFileType());
    }

    /**
     * Matches val against the AMR and AAC resource keys; any other value, including the WAV key,
     * returns 0.
     */
    public int fileFormatType(String val) {
        if (val.equals(context.getString(R.string.svTF_AMR_k)) ) {
            return MediaRecorder.OutputFormat.AMR_NB;
        }else if (val.equals(context.getString(R.string.svTF_AAC_k))){
            return 2;
        }
        return 0;
    }

    /**
     * Stored as an int, with 0 when unset; the unit is fixed by whoever writes it through
     * setPauseBeforeRecordInc.
     */
    public int getPauseBeforeRecordInc(){
        return prefs.getInt(pauseBeforeRecordIncKey,0);
    }

    public int getPauseBeforeRecordOut(){
        return prefs.getInt(pauseBeforeRecordOutKey,0);
    }

    /**
     * Recording is on by default until the power switch is saved as false.
     */
    public boolean isRecordCalls(){
        return prefs.getBoolean(powerKey, true);
    }

    /**
     * Defaults to the high AAC quality key, which aacBitrate and sampleRate both recognise.
     */
    public String getAacQuality(){
        return prefs.getString(qualityAacKey, context.getString(R.string.svQAAC_High_k));
    }

    /**
     * Returns a boxed Boolean but never null, because getBoolean always supplies false as the
     * fallback.
     */
    public Boolean getRulesAccepted(){
        return prefs.getBoolean(rulesAcceptKey, false);
    }

    /**
     * The three push-discount flags default to true, so each stays enabled until its setter stores
     * false.
     */
    public Boolean isPushDiscountOne(){
        return prefs.getBoolean(pushDiscountOneKey, true);
    }

    public Boolean isPushDiscountThree(){
        return prefs.getBoolean(pushDiscountThreeKey, true);
    }

    public Boolean isPushDiscountTwo(){
        return prefs.getBoolean(pushDiscountTwoKey, true);
    }

    public boolean isShowDlgAfterCall(){
        return prefs.getBoolean(showDlgSaveRecordKey, false);
    }

    public boolean isShowIconWhileRecording(){
        return prefs.getBoolean(showIconRecStatusKey, true);
    }

    /**
     * The default sort field is the literal "DateTimeRec", while the default sort direction comes
     * from a resource.
     */
    public String getSortField(){
        return prefs.getString(sortFieldKey, "DateTimeRec");
    }

    public String getSortType(){
        return prefs.getString(sortTypeKey, context.getString(R.string.svSortDesc_k));
    }

    public boolean isStartForeground(){
        return prefs.getBoolean(startForegroundKey, true);
    }

    public Boolean isStereo(){
        return prefs.getBoolean(stereoChannelKey, false);
    }

    /**
     * Builds a multi-line text block, each line starting with a newline and two spaces, from the
     * live settings; display labels come from resource arrays looked up through findArrVal.
     */
    public String getSettingsSummary(){
        Resources r = context.getResources();

        String enableRecall = "\n  Записывать разговор: "+String.valueOf(isRecordCalls());

        String[] arrFileFormatVals = r.getStringArray(R.array.svArrFileType_k);
        String[] arrFileFormatEnts = r.getStringArray(R.array.array_file_format);
        // The stored file type, which getFileType has already trimmed, is looked up among the
        // value keys to show its matching display entry.
        String fileFormatStr = "\n  Тип файла: "+ findArrVal(arrFileFormatVals, arrFileFormatEnts, getFileType());

        // The audio source is looked up by the decimal text of the resolved MediaRecorder code,
        // for example "1" for MIC. A label is found only if the value array holds that text;
        // otherwise the line shows "null".
        String audioSourceInc = "\n  Источник записи для входящих вызовов: "+ findArrVal(
                r.getStringArray(R.array.svArrAudioSource_k),
                r.getStringArray(R.array.array_audio_source),
                String.valueOf(getAudioSourceInc()));

        String audioSourceOut = "\n  Источник записи для исходящих вызовов: "+ findArrVal(
                r.getStringArray(R.array.svArrAudioSource_k),
                r.getStringArray(R.array.array_audio_source),
                String.valueOf(getAudioSourceOut()));

        String[] actIncArrEnts = r.getStringArray(R.array.array_rule_record);
        // Incoming and outgoing actions share one value array and one entry array, so the same
        // stored key yields the same label for both directions.
        String actIncStr = "\n  Действие для входящих: "+ findArrVal(r.getStringArray(R.array.svArrActionCall_k), actIncArrEnts, getActionInc());

        String[] actOutArrEnts = r.getStringArray(R.array.array_rule_record);
        String actOutStr = "\n  Действие для исходящих: "+ findArrVal(r.getStringArray(R.array.svArrActionCall_k), actOutArrEnts, getActionOut());

        String fileSavePlaceStr = "\n  Место хранения записей: "+ getStorageFolder();
        // Shows the raw day count from getClearDays, so 0 appears as "0" followed by the day word.
        String autoClearDaysStr = "\n  Время хранения записей: "+ String.valueOf(getClearDays()) + " дней";

        String isShowDialogSaveStr = "\n  Диалог после разговора: "+ String.valueOf(isShowDlgAfterCall());

        String isShowIconWhileRecordingStr = "\n  Иконка во время записи: "+ String.valueOf(isShowIconWhileRecording());

        String languageStr = "\n  Язык: "+ getLanguage();

        String isStartForegroundStr = "\n  Запускать сервис с высоким приоритетом: "+ isStartForeground();

        String info = "\n\n" + "//------Информация о настойках------//";

        // The order here fixes the line order of the summary, starting after the header line.
        info += enableRecall + fileFormatStr + audioSourceInc + audioSourceOut + actIncStr + actOutStr + fileSavePlaceStr +
                autoClearDaysStr + isShowDialogSaveStr + isShowIconWhileRecordingStr + languageStr + isStartForegroundStr;

        return info;
    }

    public int getVerForDialogUpdating(){
        return prefs.getInt(verForDialogUpdatingKey, 0);
    }

    /**
     * Stores the source as decimal text, for example 4 becomes "4". getAudioSourceInc reads it
     * back by string comparison with the resource keys, so the value round-trips only if those
     * keys hold the same digits.
     */
    public void setAudioSourceInc(int val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(audioSourceIncKey, String.valueOf(val));
        editor.commit();
    }

    public void setAudioSourceOut(int val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(audioSourceOutKey, String.valueOf(val));
        editor.commit();
    }

    public void setAutoConfigurationQ(boolean val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(autoConfigurationQKey, val);
        editor.commit();
    }

    public void setAutoConfiguration(boolean val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(autoConfigurationKey, val);
        editor.commit();
    }

    /**
     * The value is trimmed before saving, matching the trim that getFileType applies when reading.
     */
    public void setFileType(String val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(fileTypeKey, val.trim());
        editor.commit();
    }

    /**
     * Uses apply, so the write is queued asynchronously and no success result is returned, unlike
     * the commit-based setters.
     */
    public void setLicensePurchased(Boolean isPurchased) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(licensePurchasedKey, isPurchased);
        edit.apply();
    }

    /**
     * Serialises the whole response to JSON with Gson and stores it as one string;
     * getLicenseSelfServer parses it back.
     */
    public void setLicenseSelfServer(LicenseResponse response){
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(response);
        editor.putString(licenseSelfServerKey, json);
        editor.apply();
    }

    public void setSortField(String val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(sortFieldKey, val);
        editor.commit();
    }

    public void setNeedMigration(boolean val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(needMigrationKey, val);
        editor.commit();
    }

    public void setSortType(String val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(sortTypeKey, val);
        editor.commit();
    }

    /**
     * Always returns true, whatever commit reports.
     */
    public boolean setFolderSave(String val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(folderSaveKey, val);
        editor.commit();
        return true;
    }

    public void setPauseBeforeRecordInc(int val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(pauseBeforeRecordIncKey, val);
        editor.commit();
    }

    public void setPauseBeforeRecordOut(int val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(pauseBeforeRecordOutKey, val);
        editor.commit();
    }

    public void setQualityAac(String val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(qualityAacKey, val);
        editor.commit();
    }

    public void setQualityWav(String val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(qualityWavKey, val);
        editor.commit();
    }

    public void setRatingAccept(Boolean isRatingAccept){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(ratingAcceptKey, isRatingAccept);
        edit.commit();
    }

    /**
     * Stores an epoch-millisecond value as a long under the rating-later key.
     */
    public void setRatingDateLater(long dateMs){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(ratingDateLaterKey, dateMs);
        editor.commit();
    }

    public void setRulesAccept(Boolean isRulesAccepted){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(rulesAcceptKey, isRulesAccepted);
        edit.commit();
    }

    public void setPushDiscountOne(Boolean isPushDiscountOne){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(pushDiscountOneKey, isPushDiscountOne);
        edit.commit();
    }

    public void setPushDiscountThree(Boolean isPushDiscountThree){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(pushDiscountThreeKey, isPushDiscountThree);
        edit.commit();
    }

    public void setPushDiscountTwo(Boolean isPushDiscountTwo){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(pushDiscountTwoKey, isPushDiscountTwo);
        edit.commit();
    }

    /**
     * Both action getters default to the same resource key when nothing is stored.
     */
    public String getActionInc() {
        return prefs.getString(actionIncKey, context.getString(R.string.svActionPelreLinAll_k));
    }

    public String getActionOut() {
        return prefs.getString(actionOutKey, context.getString(R.string.svActionPelreLinAll_k));
    }

    /**
     * Resolves the audio encoder for the stored file type through formatCode.
     */
    public int getFormatCode(){
        return formatCode(getFileType());
    }

    /**
     * AMR maps to AMR_NB and AAC to AAC; any other key, including WAV, gets AudioEncoder.DEFAULT.
     */
    public int formatCode(String key){
        if(key.equals(context.getString(R.string.svTF_AMR_k))){
            return MediaRecorder.AudioEncoder.AMR_NB;
        }else if(key.equals(context.getString(R.string.svTF_AAC_k))){
            return MediaRecorder.AudioEncoder.AAC;
        }
        return MediaRecorder.AudioEncoder.DEFAULT;
    }

    /**
     * Only AAC uses the quality table in aacBitrate; every other file type keeps the 24000
     * default.
     */
    public int getBitrate(){
        String fileType = getFileType();
        int res = 24000;
        if(fileType.equals(context.getString(R.string.svTF_AAC_k))){
            String aacQuality = getAacQuality();
            Boolean isStereo = isStereo();
            res = aacBitrate(fileType, aacQuality, isStereo);
        }
        return res;
    }

    /**
     * Example: AAC at medium quality gives 72000 in stereo and 48000 in mono. An unrecognised
     * quality, or a file type other than AAC, keeps 24000.
     */
    public int aacBitrate(String fileType, String aacQuality, Boolean isStereo){
        int res = 24000;
        if(fileType.equals(context.getString(R.string.svTF_AAC_k))){
            if(aacQuality.equals(context.getString(R.string.svQAAC_Low_k))){
                // Stereo doubles the bitrate only at low quality (24000 to 36000); at medium and
                // high it rises by half.
                res = isStereo ? 36000 : 24000;
            }else if(aacQuality.equals(context.getString(R.string.svQAAC_Medium_k))){
                res = isStereo ? 72000 : 48000;
            }else if(aacQuality.equals(context.getString(R.string.svQAAC_High_k))){
                res = isStereo ? 96000 : 64000;
            }
        }
        return res;
    }

    /**
     * Only the quality that matches the stored file type is read; the other stays "". For AMR,
     * sampleRate then receives "" and returns 8000.
     */
    public int getSampleRate(){
        String fileType = getFileType();
        int res = 8000;
        String qAAC = "";
        String qWAV = "";
        if(fileType.equals(context.getString(R.string.svTF_AAC_k))){
            qAAC = getAacQuality();
        }
        if(fileType.equals(context.getString(R.string.svTF_WAV_k))){
            // WAV quality defaults to the CD-quality key, and sampleRate parses whichever string
            // is stored here as an integer rate.
            qWAV = prefs.getString(qualityWavKey, context.getString(R.string.svQWAV_CD_Quality_k));
        }
        // The WAV quality string is passed for WAV and the AAC one otherwise, together with the
        // stereo flag.
        res = sampleRate(fileType, fileType.equals(context.getString(R.string.svTF_WAV_k)) ? qWAV : qAAC, isStereo());
        return res;
    }

    /**
     * AAC low quality gives 16000; medium, high and any unrecognised AAC quality give 44100. WAV
     * returns the quality string parsed as an integer, and every other type returns 8000.
     */
    public int sampleRate(String fileType, String quality, Boolean isStereo){
        int res = 8000;
        if(fileType.equals(context.getString(R.string.svTF_AAC_k))) {
            if (quality.equals(context.getString(R.string.svQAAC_Low_k))) {
                // Both branches of the stereo test give the same number, so the channel count
                // never changes the AAC sample rate.
                res = isStereo ? 16000 : 16000;
            } else if (quality.equals(context.getString(R.string.svQAAC_Medium_k))) {
                res = isStereo ? 44100 : 44100;
            } else if (quality.equals(context.getString(R.string.svQAAC_High_k))) {
                res = isStereo ? 44100 : 44100;
            } else {
                res = 44100;
            }
        }else if(fileType.equals(context.getString(R.string.svTF_WAV_k))) {
            // Integer.valueOf throws NumberFormatException when the quality string is not plain
            // digits.
            res = Integer.valueOf(quality);
        }

        return res;
    }

    /**
     * Reads the stored key, using the default-source key when unset, and converts it to a
     * MediaRecorder constant.
     */
    public int getAudioSourceInc() {
        return getAudioSourceCode(prefs.getString(audioSourceIncKey, context.getString(R.string.svAS_Def_k)));
    }

    public void setVerForDialogUpdating(int val){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(verForDialogUpdatingKey, val);
        editor.commit();
    }

    public int getAudioSourceOut(){
        return getAudioSourceCode(prefs.getString(audioSourceOutKey, context.getString(R.string.svAS_Def_k)));
    }

    public boolean isAutoConfigurationQ(){
        return prefs.getBoolean(autoConfigurationQKey, false);
    }

    public boolean isAutoConfiguration(){
        return prefs.getBoolean(autoConfigurationKey, false);
    }

    /**
     * The retention period is stored as a string. An empty, blank or null value counts as 0, and
     * the fallback "0" also gives 0.
     */
    public int getClearDays(){
        String clearDay =  prefs.getString(autoClearDayKey, "0");
        if (clearDay == null || clearDay.trim().equals("")) return 0;
        // A non-numeric value throws NumberFormatException here, and surrounding spaces make the
        // parse fail even though the blank check trimmed.
        return Integer.valueOf(clearDay);
    }

    public int getDurationRecordForDel(){
        return prefs.getInt(durationRecordForDelKey, 0);
    }

    public String getFileType() {
        String defVal = context.getString(R.string.svTF_AMR_k);
        // The default is the AMR key, and the result is trimmed so comparisons with resource keys
        // in the format, bitrate and sample-rate methods match.
        return prefs.getString(fileTypeKey, defVal).trim();
    }

    public Boolean isHideMediaResources(){
        return prefs.getBoolean(hideMediaResourcesKey, true);
    }

    public String getLanguage() {
        return prefs.getString(languageKey, context.getString(R.string.svLanguage_default_k));
    }

    /**
     * Returns null when the stored text is not valid JSON, because the syntax exception is caught.
     * When nothing is stored, a null string goes to Gson, which gives null.
     */
    public LicenseResponse getLicenseSelfServer() {
        try {
            Gson gson = new Gson();
            String json = prefs.getString(licenseSelfServerKey, null);
            return gson.fromJson(json, LicenseResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Defaults to true, so migration counts as pending until setNeedMigration(false) is saved.
     */
    public boolean isNeedMigration(){
        return prefs.getBoolean(needMigrationKey, true);
    }

    /**
     * Returns the root records folder with a trailing slash. The folder is created, and setNoMedia
     * applied, only when it does not yet exist.
     */
    public String  getStorageFolder(){
        String path = AppUtils.withTrailingSlash(prefs.getString(folderSaveKey, AppUtils.getRecordsFolder(context)));
        File dirRec = new File(path);
        if (!dirRec.exists()) {
            dirRec.mkdirs();
            AppUtils.setNoMedia(dirRec.getAbsolutePath(), isHideMediaResources());
        }
        return path;
    }

    /**
     * Same create-on-missing logic as getIncomingDir and getOutgoingDir, with a different literal
     * subfolder under the same root.
     */
    public String getDictaphoneDir(){
        String path = AppUtils.withTrailingSlash(prefs.getString(folderSaveKey, AppUtils.getRecordsFolder(context)))+ AppUtils.withTrailingSlash("Диктофон");
        File dirRec = new File(path);
        if (!dirRec.exists()) {
            dirRec.mkdirs();
            AppUtils.setNoMedia(dirRec.getAbsolutePath(), isHideMediaResources());
        }
        return path;
    }

    /**
     * The three subfolder getters repeat the root lookup, so a change made through setFolderSave
     * applies on their next call.
     */
    public String getIncomingDir(){
        String path = AppUtils.withTrailingSlash(prefs.getString(folderSaveKey, AppUtils.getRecordsFolder(context)))+ AppUtils.withTrailingSlash("Входящие");
        File dirRec = new File(path);
        if (!dirRec.exists()) {
            dirRec.mkdirs();
            AppUtils.setNoMedia(dirRec.getAbsolutePath(), isHideMediaResources());
        }
        return path;
    }

    /**
     * Same result as getFileType, including its trim and AMR default.
     */
    public String getFormatFile() { return getFileType(); }

    public boolean getRecordCalls() { return isRecordCalls(); }

    /** The root folder of the recordings; the incoming and outgoing folders are under it. */
    public String getOutputDir() { return getStorageFolder(); }

    /**
     * Returns the same boxed value as isStereo, which is false when unset.
     */
    public Boolean getStereoChannel() { return isStereo(); }
}
