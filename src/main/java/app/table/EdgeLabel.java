/*
 * Holds a label's fixed text and box along with an icon and a visibility flag that can change; a
 * new label is visible and has no icon.
 */
package app.table;

import javax.swing.Icon;

import app.geom.DoubleRectangle2D;

/**
 * A text or icon shown in a box beside an edge.
 */
public class EdgeLabel {
    private final String text;
    /**
     * getBox hands out this same object, so changing its fields moves the label's box.
     */
    private final DoubleRectangle2D box;
    private Icon icon;
    private boolean visible = true;

    public EdgeLabel(String text, DoubleRectangle2D box) {
        this.text = text;
        this.box = box;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getText() {
        return text;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public DoubleRectangle2D getBox() {
        return box;
    }
}
