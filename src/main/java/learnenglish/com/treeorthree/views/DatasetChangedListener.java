/*
 * Single-method callback that passes a string result to whoever registered it.
 */
package learnenglish.com.treeorthree.views;

public interface DatasetChangedListener {
        void callback(String result);
}
