package app.export.format;

/**
 * The forms an object can be exported in; ExportDispatcher.exportOrder picks the exporter by it.
 */
public enum ExportFormat {
    Pdf,
    XML,
    Txt,
    Mail,
    JPG
}
