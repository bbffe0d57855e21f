/*
 * Stand-in for mehdi.sakout.fancybuttons.FancyButton (com.github.medyo:fancybuttons, served by no
 * registry reached here): a plain button that shows its text.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FancyButton extends AppCompatButton {

  /**
   * Unlike the library's FancyButton, this stub ignores the button's own attributes.
   */
  public FancyButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
