package unnamed;

/**
 * The screen that owns a dialog closed by DialogDismissListener. The listener only keeps it; no
 * member of it is called anywhere in the tree.
 */
public interface ActionDialogHost {
}
