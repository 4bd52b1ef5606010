package app.settings;

import com.solsazo.tygsmusic.ui.setting.SettingFragment;

/**
 * Single injection method that receives the SettingFragment instance to inject into.
 */
public interface SettingFragmentComponent {
    public void injectSettingFragment(SettingFragment settingFragment);
}
