/* Stand-in for emoji2's FontProviderHelper below API 28 (shrunk name c). */
package androidx.emoji2.text;

public class c extends com.google.firebase.heartbeatinfo.e {
}
