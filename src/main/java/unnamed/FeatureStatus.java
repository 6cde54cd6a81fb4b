/*
 * Protobuf-style enum whose `a()` returns the wire number. For UNRECOGNIZED it calls
 * `ArgumentErrorThrower.f`, and 0 is returned if that call comes back.
 */
package unnamed;

public enum FeatureStatus implements ProtoEnumLite {
   UNSET(0),
   DISABLED(1),
   ENABLED(2),
   UNRECOGNIZED(-1);

   public final int number;

   FeatureStatus(int number) {
      this.number = number;
   }

   @Override
   public final int a() {
      int value;
      if (this != UNRECOGNIZED) {
         value = this.number;
      } else {
         ArgumentErrorThrower.f("Can't get the number of an unknown enum value.");
         value = 0;
      }

      return value;
   }
}
