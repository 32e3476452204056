/*
 * Callback that SpeakingTestItemView calls with "ok" after its delete button removes a recording
 * file.
 */
package learnenglish.com.treeorthree.views;

public interface SpeakingTestDeleteListener {
        void callback(String result);
}
