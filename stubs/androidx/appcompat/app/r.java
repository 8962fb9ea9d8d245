/* Stand-in for AndroidX AppCompatActivity under its shrunk name r. */
package androidx.appcompat.app;

public class r extends AppCompatActivity {
}
