/*
 * Inflates item_singer_user_subscribe with the app theme, wraps it in ItemSingerBinding, and binds
 * one SingerInfo. It then checks that the binding holds that root, registers itself on the root's
 * dataBinding tag, and puts the singer's name in singerName.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SingerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A generated binding on the real runtime: item_singer_user_subscribe maps its tagged views and binds the singer's name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemSingerBindingTest {

    @Test
    public void bindsTheSingerIntoItsRow() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View root = inflater.inflate(R.layout.item_singer_user_subscribe, null, false);

        ItemSingerBinding binding = new ItemSingerBinding(root, null);
        binding.setSinger(new SingerInfo(1, "", "", 0, "T", "Teresa", "", "", 1, "TW", 7, 0, "", 1, "", 1));
        // Without executePendingBindings, the singer would be applied only on a later frame, and
        // the text check would see the old value.
        binding.executePendingBindings();

        assertSame(root, binding.getRoot());
        // Data binding finds a view's binding through this tag.
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding));
        assertEquals("Teresa", binding.singerName.getText().toString());
    }
}
