package butterknife;

import android.view.View;

/** Stand-in for ButterKnife: builds the target's generated <Target>_ViewBinding. */
public final class ButterKnife {
  public static Unbinder bind(Object target, View source) {
    try {
      return (Unbinder) Class.forName(target.getClass().getName() + "_ViewBinding")
          .getConstructor(target.getClass(), View.class)
          .newInstance(target, source);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
