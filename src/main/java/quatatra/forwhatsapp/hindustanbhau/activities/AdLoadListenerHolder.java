/*
 * An empty RootApp.AdLoadListener implementation whose constructor keeps nothing it is given.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

public class AdLoadListenerHolder implements RootApp.AdLoadListener {
    public AdLoadListenerHolder(AppOpenAdManager appOpenAdManager) {
    }
}
