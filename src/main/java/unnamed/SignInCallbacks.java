/*
 * Receives sign-in callbacks as Binder transactions under the ISignInCallbacks descriptor and
 * completes the held SignInStatusResult with the Status they carry. The mode byte fixed at
 * construction decides which code may complete it: mode 0 accepts code 102 and mode 1 accepts code
 * 103. The other of those two codes throws UnsupportedOperationException. Code 101 unpacks an
 * account and a status without completing the result, and unknown codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInCallbacks extends zbb implements IInterface {

   public final byte a;
   public final SignInStatusResult b;


   public SignInCallbacks(SignInStatusResult pendingResult, byte mode) {
      super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
      this.a = mode;
      this.b = pendingResult;
   }

   @Override
   public final boolean zba(int code, Parcel data, Parcel reply, int flags) {
      BasePendingResult result = this.b;
      byte mode = this.a;
      switch(code) {
      case 101: {
         // Parcel values must be read in the order they were written: account, then status.
         GoogleSignInAccount account = (GoogleSignInAccount)zbc.zba(data, GoogleSignInAccount.CREATOR);
         Status status = (Status)zbc.zba(data, Status.CREATOR);
         zbc.zbb(data);
         UnsupportedCallThrower.m();
         return false;
      }
      case 102: {
         Status status = (Status)zbc.zba(data, Status.CREATOR);
         zbc.zbb(data);
         switch(mode) {
         case 0:
            result.setResult(status);
            // The reply is marked free of exceptions before returning true, so the caller sees the
            // status as delivered.
            reply.writeNoException();
            return true;
         default:
            throw new UnsupportedOperationException();
         }
      }
      case 103: {
         Status status = (Status)zbc.zba(data, Status.CREATOR);
         zbc.zbb(data);
         switch(mode) {
         case 1:
            result.setResult(status);
            reply.writeNoException();
            return true;
         default:
            throw new UnsupportedOperationException();
         }
      }
      default:
         return false;
      }
   }
}
