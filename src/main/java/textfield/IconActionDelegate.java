package textfield;

/** End icon of a text field with a custom action (for example opening a dropdown). */
public final class IconActionDelegate {
    public final Runnable action;

    public IconActionDelegate(Runnable action) {
        this.action = action;
    }

    public final void performAction() {
        this.action.run();
    }
}
