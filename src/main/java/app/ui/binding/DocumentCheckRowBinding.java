/*
 * Declares a data-bound row with two text views and four text variables, firstText through
 * fourthText, whose setters are abstract and left to a concrete subclass. The remaining setters
 * only forward. setLabel, setFirstLabel, setFirstTitle and setTitle go to setFirstText. setValue
 * and setFirstValue go to setSecondText, and setSecondLabel and setSecondTitle go to setThirdText.
 * setSecondValue goes to setFourthText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentCheckRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView secondView;

  protected DocumentCheckRowBinding(Object obj, View root, int localFieldCount, TextView firstView,
      TextView secondView) {
    super(obj, root, localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setFirstText(CharSequence text);

  public abstract void setSecondText(CharSequence text);

  public abstract void setThirdText(CharSequence text);

  public abstract void setFourthText(CharSequence text);

  /**
   * Protected so the subclass's setters can store each value; each slot is reached through one
   * abstract setter and its aliases below.
   */
  protected CharSequence firstText;

  protected CharSequence secondText;

  protected CharSequence thirdText;

  protected CharSequence fourthText;

  /**
   * The rows are also filled under their label and value names: the first pair (label or title,
   * value) and the second pair (second label or title, second value).
   */
  public void setLabel(CharSequence text) {
    setFirstText(text);
  }

  public void setFirstLabel(CharSequence text) {
    setFirstText(text);
  }

  public void setFirstTitle(CharSequence text) {
    setFirstText(text);
  }

  public void setTitle(CharSequence text) {
    setFirstText(text);
  }

  public void setValue(CharSequence text) {
    setSecondText(text);
  }

  public void setFirstValue(CharSequence text) {
    setSecondText(text);
  }

  public void setSecondLabel(CharSequence text) {
    setThirdText(text);
  }

  public void setSecondTitle(CharSequence text) {
    setThirdText(text);
  }

  public void setSecondValue(CharSequence text) {
    setFourthText(text);
  }
}
