/*
 * Abstract binding for a user row. It holds the avatar, nickname and a LinearLayout plus the bound
 * UserInfo, and leaves setUser to subclasses.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.UserInfo;

public abstract class UserItemBinding extends ViewDataBinding {

    public final ShapeableImageView avatarView;

    public final TextView nicknameView;

    public final LinearLayout infoLayout;

    /**
     * Starts null; the constructor does not set it.
     */
    public UserInfo mUser;

    public UserItemBinding(Object _bindingComponent, View _root
        , ShapeableImageView avatar, TextView nickname, LinearLayout info) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatar;
        this.nicknameView = nickname;
        this.infoLayout = info;
    }

    public abstract void setUser(UserInfo user);
}
