/*
 * Chooses whether each flow row starts at the left edge or is centred.
 */
package quatatra.forwhatsapp.hindustanbhau.xx_flowlayoutmanager;

public enum FlowAlignment {
    LEFT,
    CENTER
}
