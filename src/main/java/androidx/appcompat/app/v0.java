/*
 * Runs delayed work for two screens through one Runnable type. Kind 25 scrolls the chat to its
 * end. Kind 18 is a one-second countdown that reposts itself; its state, the remaining
 * milliseconds and the current runnable, lives on the OTP screen.
 */
package androidx.appcompat.app;

import android.graphics.Color;

import com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity;

/**
 * Merged Runnable; kind picks what run does and the type target must have.
 */
public final class v0 implements Runnable {
    public final Object target;
    public final int kind;

    public v0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 25: the chat's delayed scroll to the latest message (target: the scroll button's listener).
            case 25:
                ((com.example.imeddeskchatbot.ScrollClickListener) target).activity.scrollView.fullScroll(android.view.View.FOCUS_DOWN);
                break;
            // Resend countdown tick, once a second: shows the seconds left and unlocks resend at 0.
            // A tick of a countdown that a resend has replaced stops.
            case 18: {
                VerifyOtpWithAbhaNumberActivity screen = (VerifyOtpWithAbhaNumberActivity) target;
                // Comparing with the screen's current runnable lets a new countdown replace an old
                // one without cancelling posts, because the stale instance simply stops reposting.
                if (screen.timerRunnable != this) {
                    break;
                }
                screen.resendTimeoutMillis -= 1000L;
                // Example: with 3000 ms left, the ticks show 2 s and then 1 s, and the tick that
                // reaches 0 clears the text and enables resend. Integer division shows 1500 as 1
                // s.
                if (screen.resendTimeoutMillis > 0) {
                    screen.timerTextView.setText("Resend OTP in " + screen.resendTimeoutMillis / 1000 + " s");
                    screen.timerHandler.postDelayed(this, 1000L);
                } else {
                    screen.timerTextView.setText("");
                    screen.resendTextView.setEnabled(true);
                    screen.resendTextView.setTextColor(Color.BLUE);
                }
                break;
            }
        }
    }
}
