package theme;

/**
 * The folders screen's icon drawn "in the default tint" (app.folders FoldersScreenLambda6) reads
 * AppDefaults.INSTANCE.getDefaultTint(): the app's icon colour.
 */
public final class AppDefaults {
   public static final AppDefaults INSTANCE = new AppDefaults();

   public final long getDefaultTint() { return AppColors.getIconColor(); }
}
