/*
 * A Transform that takes an ActionHolder and returns a new SettingsState copied from its state,
 * with exactly one of the four string slots replaced by value; type picks the slot, and any type
 * other than 0, 1 or 2 falls to the default branch.
 */
package app.profile;

import app.function.Transform;
import app.reduce.ActionHolder;

public final class MappedSettingsTransform implements Transform {
   public final int type;
   public final String value;

   public MappedSettingsTransform(String value, int type) {
      this.type = type;
      this.value = value;
   }

   // Copies the current state with one text setting set to the value; the mask keeps all other fields.
   @Override
   public Object apply(Object o) {
      ActionHolder holder = (ActionHolder)o;
      switch(this.type) {
      case 0:
         return SettingsState.copy((SettingsState)holder.state, false, null, null, false, false, false, this.value, false, false, null, 959);
      case 1:
         return SettingsState.copy((SettingsState)holder.state, false, null, null, false, false, false, null, false, false, this.value, 511);
      case 2:
         // Worked mask: 1021 has every one of the ten low bits set except bit 1, the second
         // argument, which is the only one carrying value here.
         return SettingsState.copy((SettingsState)holder.state, false, this.value, null, false, false, false, null, false, false, null, 1021);
      default:
         return SettingsState.copy((SettingsState)holder.state, false, null, this.value, false, false, false, null, false, false, null, 1019);
      }
   }
}
