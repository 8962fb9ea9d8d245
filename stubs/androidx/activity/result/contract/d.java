/* Stand-in for AndroidX ActivityResultContracts.StartActivityForResult (shrunk name d): an Intent in, an a_2 result out. */
package androidx.activity.result.contract;

public class d {
}
