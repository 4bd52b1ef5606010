/*
 * Binds one UserInfo to a user row. setUser stores it and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags, then loads the avatar with a default portrait
 * placeholder and sets the nickname. All three views come from binding tags, so there is no id
 * table.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.UserInfo;

import androidx.appcompat.content.res.AppCompatResources;
import imaging.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserItemBindingImpl extends UserItemBinding {

    public long mDirtyFlags = -1L;
    public UserItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots, filled only from binding tags since the id table is null: 0 is the
        // LinearLayout, 1 the avatar, 2 the nickname.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                );
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.infoLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 so the first pass runs with no user, giving a null nickname and avatar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUser(UserInfo User) {
        this.mUser = User;
        // ORing keeps a pending full-rebind bit if one is already set.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setUser during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solsazo.tygsmusic.logic.bean.UserInfo user = mUser;
        java.lang.String userNickname = null;
        java.lang.String userAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                userNickname = user.getNickname();
                userAvatar = user.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the avatar's own context on each pass.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarView, userAvatar, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.icon_me_head_portrait_default));
            TextViewBindingAdapter.setText(this.nicknameView, userNickname);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
