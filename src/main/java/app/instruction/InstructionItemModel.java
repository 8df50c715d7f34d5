/*
 * Immutable list item for an instruction screen: an image resource, its text and whether it is the
 * last step. For IdentifiedContent it uses the image resource as identity and the value hash as
 * content. Two items with the same image therefore count as one entry whose content changes when
 * the text or the flag changes.
 */
package app.instruction;

import app.model.identified.IdentifiedContent;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionItemModel implements IdentifiedContent {
   private final int imageRes;
   private final String instructionText;
   private final boolean isLast;

   public InstructionItemModel(int imageRes, String instructionText, boolean isLast) {
      Intrinsics.checkNotNullParameter(instructionText, "instructionText");
      this.imageRes = imageRes;
      this.instructionText = instructionText;
      this.isLast = isLast;
   }

   public final int getImageRes() {
      return this.imageRes;
   }

   public final String getInstructionText() {
      return this.instructionText;
   }

   @Override
   public Object content() {
      // Content is the boxed value hash, so a change in image, text or flag changes it; distinct
      // values can still collide.
      return this.hashCode();
   }

   public final boolean getIsLast() {
      return this.isLast;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstructionItemModel)) {
         return false;
      } else {
         InstructionItemModel model = (InstructionItemModel)other;
         if (this.imageRes != model.imageRes) {
            return false;
         } else if (!Intrinsics.areEqual(this.instructionText, model.instructionText)) {
            return false;
         } else {
            return this.isLast == model.isLast;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: imageRes 7, text "a" (hash 97) and isLast true give (7*31+97)*31+1231 = 10965.
      return (Integer.hashCode(this.imageRes) * 31 + this.instructionText.hashCode()) * 31 + Boolean.hashCode(this.isLast);
   }

   @Override
   public Object id() {
      // Identity is only the image resource, so items that share an image share an id even when
      // their text differs.
      return Integer.valueOf(this.imageRes);
   }

   @Override
   public String toString() {
      int imageRes = this.imageRes;
      String instructionText = this.instructionText;
      boolean isLast = this.isLast;
      return "InstructionItemModel(imageRes=" + imageRes + ", instructionText=" + instructionText + ", isLast=" + isLast + ")";
   }
}
