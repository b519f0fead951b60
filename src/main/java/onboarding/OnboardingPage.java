package onboarding;

/**
 * Represents a single page in the onboarding flow.
 * Stores all display information like title, description, layout and style.
 */
public class OnboardingPage {

    // Title and description
    public String title, description;

    // Layout & background
    public int layoutId, iconRes, backgroundColor;
    public int titleColor, descriptionColor;

    // Layout spacing
    public int marginTop, marginBottom, marginStart, marginEnd;
    /**
     * Fields are public and also have getters, so they can be changed without going through the
     * setters.
     */
    public int paddingTop, paddingBottom;

    // Text alignment & sizes
    public int gravity;
    /**
     * Fields left unset are 0, or 0f for the floats; callers must treat 0 as unset.
     */
    public float textSize, lineSpacing;

    /**
     * Creates a basic onboarding page with minimal content.
     *
     * @param title Main title text.
     * @param description Description below the title.
     * @param layoutId Custom layout resource ID.
     */
    public OnboardingPage(String title, String description, int layoutId) {
        // Only title, description and layoutId are set here; every other field keeps its default
        // until it is written directly or through a setter.
        this.title = title;
        this.description = description;
        this.layoutId = layoutId;
    }

    public String getTitle() {
        return title;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getDescription() {
        return description;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getIconRes() {
        return iconRes;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }


}
