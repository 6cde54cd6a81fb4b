/*
 * One class serving several unrelated roles through the untyped field `a`; each method casts `a`
 * to the type its role needs. The window constructor picks an insets controller by SDK level, and
 * `d` and `e` forward flags to it. The density constructor holds a `FlingCalculator`. `c` posts a
 * `TextureReturnRunnable` on the target's `b`. `get` hands back `a` as a float animation spec.
 * `then` runs a stored reCAPTCHA action once the client task succeeds. Calling a method meant for
 * a different role fails with a ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

public final class InsetsControllerCompat implements FloatDecayAnimationSpec, Animations, RefCountMonitor, Continuation {

   public Object a;


   @Override
   public final void a() {
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c() {
      livekit.org.webrtc.n target = (livekit.org.webrtc.n)this.a;
      target.b.post(new TextureReturnRunnable(target, (byte)2));
   }

   public InsetsControllerCompat(Window window, View view) {
      int sdk = Build.VERSION.SDK_INT;
      // SDK 35 and above get the API 35 controller, 30 to 34 get the API 30 one, and anything
      // lower uses the window-based one.
      if (sdk >= 35) {
         this.a = new InsetsControllerImpl35(window);
      } else if (sdk >= 30) {
         this.a = new InsetsControllerImpl30(window);
      } else {
         this.a = new InsetsControllerWindowImpl(window);
      }

   }

   public final void d(boolean enabled) {
      ((InsetsControllerBase)this.a).n(enabled);
   }

   public final void e(boolean enabled) {
      ((InsetsControllerBase)this.a).o(enabled);
   }

   @Override
   public final FloatAnimationSpec get(int index) {
      // The index is ignored; every index returns the same spec.
      return (SharedFloatAnimationSpec)this.a;
   }

   @Override
   public final Object then(Task task) {
      // A RecaptchaConfigException failure is logged at INFO level (4) and replaced by a successful empty-string
      // result, so the chain continues. Any other failure stays failed.
      if (task.isSuccessful()) {
         // On success the client from the finished task executes the action held in `a`, and that
         // call's result continues the chain.
         Object result = ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)this.a);
         return result;
      } else {
         Exception exception = task.getException();
         MiscComposeHelpers.U(exception);
         if (exception instanceof RecaptchaConfigException) {
            boolean loggable = Log.isLoggable("RecaptchaHandler", 4);
            if (loggable) {
               Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
            }

            return Tasks.forResult("");
         } else {
            return Tasks.forException(exception);
         }
      }
   }

   public InsetsControllerCompat() {
   }

   public InsetsControllerCompat(Density ht) {
      this.a = new FlingCalculator(PlatformFlingFriction.a, ht);
   }

   public InsetsControllerCompat(Object a) {
      this.a = a;
   }
}
