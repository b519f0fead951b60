package io.evsavia.configuration2.model;

/**
 * A device recording preset as read from ConfigurationsManual.json; a negative number or an empty
 * text means the preset leaves that setting alone.
 */
public class Device {
    private String manufacturer = "";
    private String model = "";
    private String api = "";
    private String formatFile = "";
    private int audioSourceInc = -1;
    private int audioSourceOut = -1;
    private int pauseBeforeRecInc = -1;
    private int pauseBeforeRecOut = -1;
    private String qualityAac = "";
    private String qualityWav = "";

    public String getManufacturer() { return manufacturer; }
    public String getModel() { return model; }
    public String getApi() { return api; }
    public String getFormatFile() { return formatFile; }
    public int getAudioSourceInc() { return audioSourceInc; }
    public int getAudioSourceOut() { return audioSourceOut; }
    public int getPauseBeforeRecInc() { return pauseBeforeRecInc; }
    public int getPauseBeforeRecOut() { return pauseBeforeRecOut; }
    public String getQualityAac() { return qualityAac; }
    public String getQualityWav() { return qualityWav; }
}
