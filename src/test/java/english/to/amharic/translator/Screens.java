package english.to.amharic.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import english.to.amharic.translator.adapter.ListProductAdapter;

import org.robolectric.Robolectric;

/** Drives the screens as a user does, for the tests. */
final class Screens {

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Builds the screen that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
    }

    /** The text that a row shows in the given view. */
    static String row(AdapterView<?> list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId))
                .getText().toString();
    }

    /** Types into the search field and waits for the filter, which runs on its own thread. */
    static void type(EditText field, String text) throws InterruptedException {
        Object before = ListProductAdapter.mProductList1;
        field.setText(text);
        for (int i = 0; i < 500 && ListProductAdapter.mProductList1 == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
