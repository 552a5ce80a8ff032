// Stand-in for the EasyCountDownTimer library's EasyCountDownTextview, which no registry serves: a
// TextView showing mm:ss while it counts down the 60-second resend delay of the verify-code screen.
package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class EasyCountDownTextview extends AppCompatTextView {
    /**
     * The duration is fixed here, unlike the library, which takes the countdown length from the
     * view's XML attributes.
     */
    private static final long DURATION_MILLIS = 60_000;
    private CountDownTimer timer;
    private CountDownInterface onTick;

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(DURATION_MILLIS);
    }

    public void setOnTick(CountDownInterface onTick) {
        this.onTick = onTick;
    }

    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        show(DURATION_MILLIS);
        timer = new CountDownTimer(DURATION_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
                if (onTick != null) {
                    onTick.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                show(0);
                if (onTick != null) {
                    onTick.onFinish();
                }
            }
        }.start();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
