// Stand-in for the EasyCountDownTimer library's CountDownInterface, which no registry serves: the
// callbacks of EasyCountDownTextview.
package ir.samanjafari.easycountdowntimer;

public interface CountDownInterface {
    void onTick(long millisUntilFinished);

    void onFinish();
}
