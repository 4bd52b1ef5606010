/*
 * Maps Android layout resource ids and root-view tags to the binding objects built for each
 * layout, for the androidx data binding framework to call. A layout id is first turned into a
 * small index through layoutIds; then a switch on that index checks the root view's tag and
 * constructs the matching binding class. getDataBinder handles indices 1 to 100 itself and passes
 * 101 to 137 to getDataBinderAbove100. LayoutTagMap holds the reverse lookup from tag text to
 * layout id for getLayoutId. This file fills both static tables once, when their classes load, and
 * only reads them afterwards, so the indices, switch cases and tag strings must be kept in step by
 * hand.
 */
package com.solsazo.tygsmusic;

import util.TextFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.AboutBinding;
import ui.binding.ActionTextBindingImpl;
import ui.binding.ActivityKaraokeBinding;
import ui.binding.ActivitySearchBinding;
import ui.binding.AdPlaceholderBinding;
import ui.binding.AlbumItemBindingImpl;
import ui.binding.AudioCutDialogBindingImpl;
import ui.binding.BackTitleBinding2;
import ui.binding.BannerBinding;
import ui.binding.CommentEditBinding;
import ui.binding.CommentEditBinding2;
import ui.binding.CommentInputBindingImpl;
import ui.binding.CommentListBinding;
import ui.binding.CommonStatusListBinding;
import ui.binding.ConfirmDialogBindingImpl;
import ui.binding.ConstraintItemBinding;
import ui.binding.CountdownTimeBinding;
import ui.binding.CoverFrameBindingImpl;
import ui.binding.CreatePlaylistBindingImpl;
import ui.binding.DialogPlaylistSelectBinding;
import ui.binding.DialogSongListBinding;
import ui.binding.EmojiItemBinding;
import ui.binding.EmptyBinding;
import ui.binding.EmptyMessageBinding;
import ui.binding.EmptySearchBinding;
import ui.binding.EmptySongBinding;
import ui.binding.EmptySongBinding2;
import ui.binding.EmptySongBinding3;
import ui.binding.EmptySongListBinding;
import ui.binding.EvaluateDialogBinding;
import ui.binding.FragmentCommentsBinding;
import ui.binding.FragmentMinePlaylistBinding;
import ui.binding.FrameBinding;
import ui.binding.FrameItemBinding;
import ui.binding.HorizontalListBinding2;
import ui.binding.HorizontalListBinding4;
import ui.binding.HorizontalSectionBinding;
import ui.binding.HotWordsBinding;
import ui.binding.IconTextsBinding;
import ui.binding.IncludeTitleBinding;
import ui.binding.IntroEditBindingImpl;
import ui.binding.ItemContainerBinding;
import ui.binding.ItemPickerBinding;
import ui.binding.ItemPlaylistBinding;
import ui.binding.ItemSectionHeaderBinding;
import ui.binding.ItemSingerBinding;
import ui.binding.ItemSingerBinding2;
import ui.binding.ItemSongCommentBinding;
import ui.binding.ItemTitleBinding;
import ui.binding.KaraokePlayerBinding;
import ui.binding.KaraokeRecordBinding;
import ui.binding.KaraokeRecordBindingImpl;
import ui.binding.LinearItemBinding;
import ui.binding.ListBinding;
import ui.binding.ListTitleBinding;
import ui.binding.ListWithTitleBinding;
import ui.binding.LoadingBinding;
import ui.binding.LoginBinding;
import ui.binding.LoginHeaderBinding;
import ui.binding.LottieAnimBinding;
import ui.binding.LyricsFragmentBinding;
import ui.binding.MainActivityBinding2;
import ui.binding.MaxHeightListBindingImpl;
import ui.binding.MinePlaylistBinding;
import ui.binding.MultipleStatusListBindingImpl;
import ui.binding.NoNetworkBinding;
import ui.binding.PlayAllBinding;
import ui.binding.PlayBarBindingImpl;
import ui.binding.PlayControlBindingImpl;
import ui.binding.PlayDetailBinding2;
import ui.binding.PlayDetailBindingImpl;
import ui.binding.PlayDetailInfoBinding;
import ui.binding.PlayerControlBinding;
import ui.binding.PlayingSongItemBinding;
import ui.binding.PlaylistActionsBinding;
import ui.binding.PlaylistAddBinding;
import ui.binding.PlaylistDetailBindingImpl;
import ui.binding.PlaylistDetailBindingImpl2;
import ui.binding.PlaylistDetailBindingImpl3;
import ui.binding.PlaylistDetailBindingImpl4;
import ui.binding.PlaylistDetailBinding5;
import ui.binding.PlaylistDetailBinding6;
import ui.binding.PlaylistEditBinding;
import ui.binding.PlaylistFavoriteBinding;
import ui.binding.PlaylistInfoBindingImpl;
import ui.binding.PlaylistItemBinding2;
import ui.binding.PlaylistItemBinding4;
import ui.binding.PlaylistItemBinding5;
import ui.binding.PlaylistItemBindingImpl;
import ui.binding.PlaylistMenuBinding;
import ui.binding.PlaylistNameEditBinding;
import ui.binding.PlaylistCoverBindingImpl;
import ui.binding.RecyclerBinding;
import ui.binding.RecyclerListLayoutBinding;
import ui.binding.RecyclerOnlyBinding;
import ui.binding.RootLayoutBindingImpl;
import ui.binding.RatingBinding;
import ui.binding.ScrollContentBinding;
import ui.binding.SearchBarBindingImpl;
import ui.binding.SearchBinding;
import ui.binding.SearchHistoryBinding;
import ui.binding.SearchHistoryBinding2;
import ui.binding.SearchListBinding;
import ui.binding.SectionHeaderBinding;
import ui.binding.SectionListBinding;
import ui.binding.SectionTitleBinding;
import ui.binding.SelectableItemBinding;
import ui.binding.SettingsBinding;
import ui.binding.SingerItemBindingImpl;
import ui.binding.SingleLayoutBinding;
import ui.binding.SingleTextBinding;
import ui.binding.SingleTextBinding2;
import ui.binding.SongItemBinding4;
import ui.binding.SongItemBinding6;
import ui.binding.SongItemBindingImpl;
import ui.binding.SongItemBindingImpl2;
import ui.binding.SongItemKaraokeBinding;
import ui.binding.SongLyricsTabBinding;
import ui.binding.SongRowBinding;
import ui.binding.SongShareBinding;
import ui.binding.SongTextBindingImpl;
import ui.binding.SongThumbBindingImpl;
import ui.binding.StatusListBinding2;
import ui.binding.StatusListBinding5;
import ui.binding.StatusListBindingImpl;
import ui.binding.SubscribeEmptyBinding;
import ui.binding.SwipeSongItemBinding;
import ui.binding.TextPairBinding;
import ui.binding.TimerDialogBinding;
import ui.binding.TitleListBinding;
import ui.binding.TitleListPanelBinding;
import ui.binding.TitleSearchListBinding;
import ui.binding.UserDetailBindingImpl;
import ui.binding.UserFragmentBinding;
import ui.binding.UserItemBindingImpl;
import ui.binding.VideoListBinding;
import ui.binding.WheelPickerBindingImpl;
import ui.binding.YtbSearchItemFlagBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework's DataBinderMapper so it can be asked for bindings by layout id, for
 * layout ids by tag, and for the mappers it depends on. It keeps no instance state: every lookup
 * goes through the two static tables, so separate instances give the same answers and none needs
 * setting up before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal indexes used by the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(137);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder treats 0 as a layout this mapper does not know. A layout given index 0 could
    // never be reached. The initial capacity of 137 equals the number of puts in this block, so
    // the array need not grow while the block runs.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.activity_admob_interstitial, 1);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.activity_interstitial_ad, 2);
    // activity_karaoke gets a single index, 3, even though LayoutTagMap records two tag variants
    // for it. Both variants share the same resource id, so the choice between them is made later,
    // in case 3 of getDataBinder, by looking at the tag.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.activity_karaoke, 3);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.activity_karaoke_explain, 4);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.activity_login, 5);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.activity_main, 6);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.activity_splash, 7);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.banner_ad_container, 8);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.dialog_evaluate, 9);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.dialog_evaluate_choose, 10);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.dialog_evaluate_feedback, 11);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.dialog_evaluate_star, 12);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.dialog_loading, 13);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.dialog_music_alert, 14);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_loading, 15);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_artist_intro, 16);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_comment, 17);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_karaoke, 18);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_lyric, 19);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_message, 20);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_net, 21);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_search, 22);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_song, 23);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_song_intro, 24);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_song_user_playlist, 25);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_no_subscribe, 26);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.empty_playlist_self, 27);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_empty, 28);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_feedback, 29);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_home, 30);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_karaoke, 31);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_karaoke_play, 32);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_karaoke_save, 33);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_karaoke_search, 34);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_plate_5_song_list, 35);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_plate_playlist, 36);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_comment_dialog, 37);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_comment_edit_dialog, 38);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_countdown_choose_dialog, 39);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_detail, 40);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_detail_lyrics, 41);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_detail_menu_dialog, 42);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_detail_song, 43);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_intro, 44);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_item_menu_dialog, 45);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_lyrics_bg_dialog, 46);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_play_queue_dialog, 47);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist, 48);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_add_dialog, 49);
    // Index 50 is the last one handled by the first switch in getDataBinder. Moving a layout
    // across this boundary means moving its case into the other switch as well, or getDataBinder
    // falls through both switches and returns null for it.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_add_song, 50);
    // Index 51 is the first one handled by the second switch in getDataBinder, which runs only
    // after the first switch has found no case for the index.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_create_dialog, 51);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail, 52);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_karaoke, 53);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_top, 54);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_user_create, 55);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_user_like, 56);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_edit, 57);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_intro_edit, 58);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_playlist_menu_dialog, 59);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_report_dialog, 60);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_search_ytb, 61);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_setting, 62);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_singer, 63);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_singer_detail, 64);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_singer_detail_about, 65);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_singer_detail_song, 66);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_singer_search, 67);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_singer_subscribe, 68);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_user, 69);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_user_message, 70);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_user_recently_play, 71);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.fragment_web, 72);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.head_playlist, 73);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.head_playlist_add_song, 74);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.head_singer_filter, 75);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.head_singer_subscribe, 76);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.include_common_title, 77);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.include_karaoke_anim, 78);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.include_karaoke_model_choose, 79);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.include_karaoke_player_control, 80);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.include_karaoke_sing, 81);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.include_karaoke_tips, 82);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_home_banner, 83);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_k_plate_1_child, 84);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_k_plate_1_provider, 85);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_k_plate_2_child, 86);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_k_plate_2_provider, 87);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_karaoke_record, 88);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_karaoke_save, 89);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_karaoke_song_list, 90);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_lyrics_bg, 91);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_mine_playlist, 92);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_mine_playlist2, 93);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_mine_playlist_no_binding, 94);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_1_child, 95);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_1_dynamic, 96);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_1_provider, 97);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_2_child, 98);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_2_dynamic, 99);
    // Index 100 is the last one handled inside getDataBinder itself. The test there is "greater
    // than 100", so 100 must keep its case in the second switch.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_2_provider, 100);
    // Indices 101 and above are built by getDataBinderAbove100. A new layout added past 137 needs
    // its case there, a put here with the next free index, and an entry in LayoutTagMap, and the
    // capacities of both tables would then be one short.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_3_child, 101);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_3_dynamic, 102);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_3_provider, 103);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_5_child, 104);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_5_dynamic, 105);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_5_playlist, 106);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_5_provider, 107);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_child_song, 108);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_plate_playlist, 109);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_report, 110);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_search_history, 111);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_search_hot_words, 112);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_singer_filter, 113);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_singer_list, 114);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_singer_provider, 115);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_singer_user_subscribe, 116);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_song_add, 117);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_song_add_title, 118);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_song_comment, 119);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_song_list, 120);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.item_ytb_search, 121);
    // Index 122 is one of three layouts, with 133 and 134, whose bindings are built from a View
    // array. They are the only indices the View[] overload of getDataBinder handles.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_mine_playlist, 122);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_music_countdown, 123);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_play_bottom_bar, 124);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_play_detail_controller, 125);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_play_detail_info, 126);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_play_detail_title, 127);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function, 128);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function_by_user_create, 129);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function_by_user_like, 130);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_search_ytb_default, 131);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_user_detail, 132);
    // Index 133 is built from a View array, like 122 and 134.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_user_detail_subscribe_button, 133);
    // Index 134 is the third array-built layout. Its case appears in both getDataBinderAbove100
    // and the View[] overload of getDataBinder.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_user_item, 134);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_user_logged, 135);
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.layout_user_un_login, 136);
    // Index 137 is the highest value stored. getDataBinderAbove100 therefore never receives an
    // index without a case when it is called from getDataBinder.
    layoutIds.put(com.hwscstudio.oldmusic.R.layout.view_ytb_floting_remove, 137);
  }

  // Creates the bindings for the internal indexes above 100.
  public static ViewDataBinding getDataBinderAbove100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Has cases only for indices 101 to 137. getDataBinder calls it only after checking that the
    // index is greater than 100 and that the tag is not null. A direct call with a null tag does
    // not throw the RuntimeException; equals fails and the case throws IllegalArgumentException
    // instead.
    switch(localizedLayoutId) {
      case  101: {
        // With the literal on the left of equals, a null or non-String tag just fails the match
        // and reaches the throw, with no NullPointerException. For example, a root view from
        // item_plate_3_child carrying "layout/item_plate_3_child_0" gets a SongTextBindingImpl.
        if ("layout/item_plate_3_child_0".equals(tag)) {
          return new SongTextBindingImpl(view, bindingComponent);
        }
        // The fixed text names the layout that was expected. It is passed to a_2.g together with
        // the tag actually found, and the result becomes the exception message. Every case below
        // follows this same match-or-throw shape.
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_3_child is invalid. Received: ", tag));
      }
      case  102: {
        // The binding class does not follow the layout name: item_plate_3_dynamic yields
        // PlaylistItemBinding2. The pairing can only be read from this switch, so renaming a
        // layout means changing this tag, the message, layoutIds and LayoutTagMap together.
        if ("layout/item_plate_3_dynamic_0".equals(tag)) {
          return new PlaylistItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_3_dynamic is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/item_plate_3_provider_0".equals(tag)) {
          return new ItemTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_3_provider is invalid. Received: ", tag));
      }
      case  104: {
        // Trace: getDataBinder receives R.layout.item_plate_5_child, layoutIds gives 104, neither
        // switch there has 104, 104 > 100 sends it here, and the tag "layout/item_plate_5_child_0"
        // selects SongRowBinding.
        if ("layout/item_plate_5_child_0".equals(tag)) {
          return new SongRowBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_5_child is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/item_plate_5_dynamic_0".equals(tag)) {
          return new RecyclerListLayoutBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_5_dynamic is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/item_plate_5_playlist_0".equals(tag)) {
          return new SongItemBindingImpl2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_5_playlist is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/item_plate_5_provider_0".equals(tag)) {
          return new SectionHeaderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_5_provider is invalid. Received: ", tag));
      }
      case  108: {
        // item_plate_child_song and item_plate_5_child (case 104) are separate layouts with
        // separate binding classes, SongItemBinding4 and SongRowBinding, even though both names
        // refer to songs.
        if ("layout/item_plate_child_song_0".equals(tag)) {
          return new SongItemBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_child_song is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/item_plate_playlist_0".equals(tag)) {
          return new PlaylistInfoBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_playlist is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/item_report_0".equals(tag)) {
          return new SelectableItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_report is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new SearchHistoryBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_search_history is invalid. Received: ", tag));
      }
      case  112: {
        if ("layout/item_search_hot_words_0".equals(tag)) {
          return new HotWordsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_search_hot_words is invalid. Received: ", tag));
      }
      case  113: {
        // Like every case, the test is an exact, case-sensitive string comparison. A tag differing
        // only in letter case, or missing the trailing "_0", throws here.
        if ("layout/item_singer_filter_0".equals(tag)) {
          return new SingleTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_singer_filter is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/item_singer_list_0".equals(tag)) {
          return new SingerItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_singer_list is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/item_singer_provider_0".equals(tag)) {
          return new SectionTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_singer_provider is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/item_singer_user_subscribe_0".equals(tag)) {
          return new ItemSingerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_singer_user_subscribe is invalid. Received: ", tag));
      }
      case  117: {
        if ("layout/item_song_add_0".equals(tag)) {
          return new SongThumbBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_song_add is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/item_song_add_title_0".equals(tag)) {
          return new SingleTextBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_song_add_title is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/item_song_comment_0".equals(tag)) {
          return new ItemSongCommentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_song_comment is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/item_song_list_0".equals(tag)) {
          return new PlayingSongItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_song_list is invalid. Received: ", tag));
      }
      case  121: {
        // Index 121 is the last item_ layout in this table. The cases that follow, 122 to 136, are
        // layout_ files and the final one is a view_ file, matching the order of the puts in
        // layoutIds.
        if ("layout/item_ytb_search_0".equals(tag)) {
          return new YtbSearchItemFlagBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_ytb_search is invalid. Received: ", tag));
      }
      case  122: {
        // The binding for this layout has a (component, View[]) constructor rather than (View,
        // component). So the single root view is wrapped in a one-element array here, while the
        // View[] overload of getDataBinder passes its caller's array straight through.
        if ("layout/layout_mine_playlist_0".equals(tag)) {
          return new CreatePlaylistBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_mine_playlist is invalid. Received: ", tag));
      }
      case  123: {
        if ("layout/layout_music_countdown_0".equals(tag)) {
          return new TimerDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_music_countdown is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/layout_play_bottom_bar_0".equals(tag)) {
          return new PlayBarBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_play_bottom_bar is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/layout_play_detail_controller_0".equals(tag)) {
          return new PlayerControlBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_play_detail_controller is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/layout_play_detail_info_0".equals(tag)) {
          return new PlayDetailInfoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_play_detail_info is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/layout_play_detail_title_0".equals(tag)) {
          return new SongLyricsTabBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_play_detail_title is invalid. Received: ", tag));
      }
      case  128: {
        if ("layout/layout_playlist_detail_function_0".equals(tag)) {
          return new PlaylistFavoriteBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_playlist_detail_function is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/layout_playlist_detail_function_by_user_create_0".equals(tag)) {
          return new PlaylistAddBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_playlist_detail_function_by_user_create is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/layout_playlist_detail_function_by_user_like_0".equals(tag)) {
          return new PlaylistActionsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_playlist_detail_function_by_user_like is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/layout_search_ytb_default_0".equals(tag)) {
          return new SearchHistoryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_search_ytb_default is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/layout_user_detail_0".equals(tag)) {
          return new ItemSingerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_user_detail is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/layout_user_detail_subscribe_button_0".equals(tag)) {
          // Built from a one-element array for the same reason as case 122. The View[] overload
          // has a matching case 133 for callers that hold several root views.
          return new TextPairBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_user_detail_subscribe_button is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/layout_user_item_0".equals(tag)) {
          // Third and last array-built layout. Cases 122, 133 and 134 are the only ones in this
          // mapper that construct a binding from a View array.
          return new IconTextsBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_user_item is invalid. Received: ", tag));
      }
      case  135: {
        if ("layout/layout_user_logged_0".equals(tag)) {
          return new UserItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_user_logged is invalid. Received: ", tag));
      }
      case  136: {
        if ("layout/layout_user_un_login_0".equals(tag)) {
          // layout_user_logged (135) and layout_user_un_login (136) are separate layouts with
          // separate binding classes. A view is matched only by its own tag, so one is never bound
          // with the other's class.
          return new LoginHeaderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_user_un_login is invalid. Received: ", tag));
      }
      case  137: {
        // The last index layoutIds holds. Its layout file is named view_ytb_floting_remove, and
        // that spelling must match the tag literal exactly.
        if ("layout/view_ytb_floting_remove_0".equals(tag)) {
          return new FrameItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for view_ytb_floting_remove is invalid. Received: ", tag));
      }
    }
    // Reached only for an index with no case. Through getDataBinder that cannot happen, since
    // layoutIds stores values 1 to 137 and this method is entered only above 100. A direct call
    // with 138, or with 50, returns null.
    return null;
  }

  /**
   * Lists other mappers to be consulted alongside this one, so layouts that belong to those
   * libraries can be resolved too. The method builds a new list and new mapper objects on every
   * call and keeps nothing between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry is the mapper from the data binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry is the mapper in the com.chad.library package. The list keeps the order in
    // which the two are added.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id becomes an index through
   * layoutIds, and the tag is checked against that layout's literal. Indices 1 to 50 are switched
   * on first, 51 to 100 second, and anything above 100 goes to getDataBinderAbove100. Example:
   * R.layout.fragment_setting maps to 62, the first switch has no 62, 62 > 50, and case 62 returns
   * SettingsBinding if the tag is "layout/fragment_setting_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from layoutIds yields 0, the SparseIntArray default. This covers layouts of
    // the dependency mappers and any unrelated resource id.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall to the final null, so this mapper never
    // throws for a layout it does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below. Only the root view passed in is
      // examined, not its children.
      final Object tag = view.getTag();
      // A missing tag is rejected before any switch, with a RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag. Callers can tell "no tag at all" apart from
      // "tag for another layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch returns or throws. Control passes the switch only when the index
      // is above 50, because layoutIds stores no value below 1.
      switch(localizedLayoutId) {
        case  1: {
          // For index 1 the view must carry "layout/activity_admob_interstitial_0" and receives a
          // RootLayoutBindingImpl. All other cases apply the same two steps with their own literal
          // and class.
          if ("layout/activity_admob_interstitial_0".equals(tag)) {
            return new RootLayoutBindingImpl(view, bindingComponent);
          }
          // A view whose layout id maps to 1 but whose tag names another layout stops here. No
          // binding of this class is returned for it.
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for activity_admob_interstitial is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_interstitial_ad_0".equals(tag)) {
            return new LoadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for activity_interstitial_ad is invalid. Received: ", tag));
        }
        // The only case with two accepted tags. They come from two variants of the same layout,
        // and each gets its own binding class.
        case  3: {
          if ("layout/activity_karaoke_0".equals(tag)) {
            // The tag from the default layout folder yields KaraokePlayerBinding.
            return new KaraokePlayerBinding(view, bindingComponent);
          }
          // "layout-h700dp" is the Android resource folder qualifier for screens with at least
          // 700dp of available height. A view inflated from that variant carries this tag and
          // receives ActivityKaraokeBinding instead.
          if ("layout-h700dp/activity_karaoke_0".equals(tag)) {
            return new ActivityKaraokeBinding(view, bindingComponent);
          }
          // Any other tag throws, including one from a different qualifier folder. A further
          // variant of activity_karaoke would need its own branch here and its own entry in
          // LayoutTagMap.
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for activity_karaoke is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_karaoke_explain_0".equals(tag)) {
            return new IncludeTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for activity_karaoke_explain is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for activity_login is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for activity_main is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new CountdownTimeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/banner_ad_container_0".equals(tag)) {
            return new AdPlaceholderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for banner_ad_container is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/dialog_evaluate_0".equals(tag)) {
            // Trace: R.layout.dialog_evaluate maps to 9, case 9 compares the tag with
            // "layout/dialog_evaluate_0", and a match returns EvaluateDialogBinding. The nearby
            // dialog_evaluate_choose, _feedback and _star layouts (10 to 12) each get their own
            // class.
            return new EvaluateDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for dialog_evaluate is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/dialog_evaluate_choose_0".equals(tag)) {
            return new EmojiItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for dialog_evaluate_choose is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/dialog_evaluate_feedback_0".equals(tag)) {
            return new CommentInputBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for dialog_evaluate_feedback is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/dialog_evaluate_star_0".equals(tag)) {
            return new RatingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for dialog_evaluate_star is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LottieAnimBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for dialog_loading is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/dialog_music_alert_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for dialog_music_alert is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/empty_loading_0".equals(tag)) {
            return new FrameBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_loading is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/empty_no_artist_intro_0".equals(tag)) {
            // Here too the class does not follow the layout name: empty_no_artist_intro yields
            // EmptySongBinding, while empty_no_song (23) and empty_no_song_intro (24) get
            // EmptySongBinding2 and EmptySongBinding3.
            return new EmptySongBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_artist_intro is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/empty_no_comment_0".equals(tag)) {
            // empty_no_comment yields FragmentCommentsBinding. As elsewhere, only this switch
            // records which class belongs to which layout.
            return new FragmentCommentsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_comment is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/empty_no_karaoke_0".equals(tag)) {
            return new EmptySongListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_karaoke is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/empty_no_lyric_0".equals(tag)) {
            return new EmptyBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_lyric is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/empty_no_message_0".equals(tag)) {
            return new EmptyMessageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_message is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/empty_no_net_0".equals(tag)) {
            return new NoNetworkBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_net is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/empty_no_search_0".equals(tag)) {
            return new EmptySearchBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_search is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/empty_no_song_0".equals(tag)) {
            return new EmptySongBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_song is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/empty_no_song_intro_0".equals(tag)) {
            return new EmptySongBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_song_intro is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/empty_no_song_user_playlist_0".equals(tag)) {
            // Index 25 is matched only by its own tag. A view from empty_no_song (23) handed in
            // with this layout id fails the comparison and throws.
            return new ScrollContentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_song_user_playlist is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/empty_no_subscribe_0".equals(tag)) {
            return new SubscribeEmptyBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_no_subscribe is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/empty_playlist_self_0".equals(tag)) {
            return new LinearItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for empty_playlist_self is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new ConstraintItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_empty is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new CommentEditBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_feedback is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Trace: R.layout.fragment_home maps to 30. A root view tagged
            // "layout/fragment_home_0" returns StatusListBinding5, while one tagged
            // "layout/fragment_user_0" throws, even though fragment_user is a known layout at
            // index 69.
            return new StatusListBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_karaoke_0".equals(tag)) {
            return new SearchListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_karaoke is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_karaoke_play_0".equals(tag)) {
            return new AudioCutDialogBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_karaoke_play is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_karaoke_save_0".equals(tag)) {
            return new CommonStatusListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_karaoke_save is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_karaoke_search_0".equals(tag)) {
            return new ActivitySearchBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_karaoke_search is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_plate_5_song_list_0".equals(tag)) {
            return new MultipleStatusListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_plate_5_song_list is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_plate_playlist_0".equals(tag)) {
            return new StatusListBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_plate_playlist is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_play_comment_dialog_0".equals(tag)) {
            return new CommentListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_comment_dialog is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_play_comment_edit_dialog_0".equals(tag)) {
            return new CommentEditBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_comment_edit_dialog is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_play_countdown_choose_dialog_0".equals(tag)) {
            return new WheelPickerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_countdown_choose_dialog is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_play_detail_0".equals(tag)) {
            // fragment_play_detail (40) and fragment_play_detail_song (43) are separate layouts
            // with separate classes, PlayDetailBindingImpl and PlayDetailBinding2.
            return new PlayDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_detail is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_play_detail_lyrics_0".equals(tag)) {
            return new LyricsFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_detail_lyrics is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_play_detail_menu_dialog_0".equals(tag)) {
            return new SongShareBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_detail_menu_dialog is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_play_detail_song_0".equals(tag)) {
            return new PlayDetailBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_detail_song is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_play_intro_0".equals(tag)) {
            return new TitleListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_intro is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_play_item_menu_dialog_0".equals(tag)) {
            // fragment_play_item_menu_dialog yields SongItemBindingImpl, a different class from
            // SongItemBindingImpl2, which case 106 builds for item_plate_5_playlist.
            return new SongItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_item_menu_dialog is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_play_lyrics_bg_dialog_0".equals(tag)) {
            return new HorizontalSectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_lyrics_bg_dialog is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/fragment_play_queue_dialog_0".equals(tag)) {
            return new DialogSongListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_play_queue_dialog is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new MinePlaylistBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/fragment_playlist_add_dialog_0".equals(tag)) {
            return new MaxHeightListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_add_dialog is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/fragment_playlist_add_song_0".equals(tag)) {
            // Index 50 is the last case of this switch. A layout added here must stay at or below
            // 50, or the switch below must gain its case instead.
            return new ListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_add_song is invalid. Received: ", tag));
        }
      }
      // Reached only when the first switch had no case for the index, so at this point the index
      // is already above 50. The guard keeps the second switch from running for indices it cannot
      // match.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // Same match-or-throw shape as the first switch. For index 51 the tag must be
          // "layout/fragment_playlist_create_dialog_0".
          case  51: {
            if ("layout/fragment_playlist_create_dialog_0".equals(tag)) {
              return new PlaylistNameEditBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_create_dialog is invalid. Received: ", tag));
          }
          case  52: {
            if ("layout/fragment_playlist_detail_0".equals(tag)) {
              // Indices 52 to 56 are five playlist-detail layouts, each with its own binding
              // class. The tag alone decides which one a view gets; nothing is shared between
              // them.
              return new PlaylistDetailBindingImpl2(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_detail is invalid. Received: ", tag));
          }
          case  53: {
            if ("layout/fragment_playlist_detail_by_karaoke_0".equals(tag)) {
              return new PlaylistDetailBindingImpl3(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_detail_by_karaoke is invalid. Received: ", tag));
          }
          case  54: {
            if ("layout/fragment_playlist_detail_by_top_0".equals(tag)) {
              return new PlaylistDetailBindingImpl4(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_detail_by_top is invalid. Received: ", tag));
          }
          case  55: {
            if ("layout/fragment_playlist_detail_by_user_create_0".equals(tag)) {
              return new PlaylistDetailBinding5(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_detail_by_user_create is invalid. Received: ", tag));
          }
          case  56: {
            if ("layout/fragment_playlist_detail_by_user_like_0".equals(tag)) {
              return new PlaylistDetailBinding6(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_detail_by_user_like is invalid. Received: ", tag));
          }
          case  57: {
            if ("layout/fragment_playlist_detail_edit_0".equals(tag)) {
              return new PlaylistEditBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_detail_edit is invalid. Received: ", tag));
          }
          case  58: {
            if ("layout/fragment_playlist_detail_intro_edit_0".equals(tag)) {
              return new IntroEditBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_detail_intro_edit is invalid. Received: ", tag));
          }
          case  59: {
            if ("layout/fragment_playlist_menu_dialog_0".equals(tag)) {
              return new PlaylistMenuBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_playlist_menu_dialog is invalid. Received: ", tag));
          }
          case  60: {
            if ("layout/fragment_report_dialog_0".equals(tag)) {
              return new DialogPlaylistSelectBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_report_dialog is invalid. Received: ", tag));
          }
          case  61: {
            if ("layout/fragment_search_ytb_0".equals(tag)) {
              return new SearchBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_search_ytb is invalid. Received: ", tag));
          }
          case  62: {
            if ("layout/fragment_setting_0".equals(tag)) {
              // Trace of the worked example: index 62, tag "layout/fragment_setting_0", result
              // SettingsBinding. With tag "layout/fragment_singer_0" this case throws, even though
              // that tag is valid for index 63.
              return new SettingsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_setting is invalid. Received: ", tag));
          }
          case  63: {
            if ("layout/fragment_singer_0".equals(tag)) {
              return new TitleSearchListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_singer is invalid. Received: ", tag));
          }
          case  64: {
            if ("layout/fragment_singer_detail_0".equals(tag)) {
              return new UserDetailBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_singer_detail is invalid. Received: ", tag));
          }
          case  65: {
            if ("layout/fragment_singer_detail_about_0".equals(tag)) {
              return new AboutBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_singer_detail_about is invalid. Received: ", tag));
          }
          case  66: {
            if ("layout/fragment_singer_detail_song_0".equals(tag)) {
              return new StatusListBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_singer_detail_song is invalid. Received: ", tag));
          }
          case  67: {
            if ("layout/fragment_singer_search_0".equals(tag)) {
              return new SearchBarBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_singer_search is invalid. Received: ", tag));
          }
          case  68: {
            if ("layout/fragment_singer_subscribe_0".equals(tag)) {
              return new ListWithTitleBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_singer_subscribe is invalid. Received: ", tag));
          }
          case  69: {
            if ("layout/fragment_user_0".equals(tag)) {
              return new UserFragmentBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_user is invalid. Received: ", tag));
          }
          case  70: {
            if ("layout/fragment_user_message_0".equals(tag)) {
              return new TitleListPanelBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_user_message is invalid. Received: ", tag));
          }
          case  71: {
            if ("layout/fragment_user_recently_play_0".equals(tag)) {
              // fragment_user_recently_play yields PlaylistDetailBindingImpl, a different class
              // from PlaylistDetailBindingImpl2, which case 52 builds for
              // fragment_playlist_detail.
              return new PlaylistDetailBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_user_recently_play is invalid. Received: ", tag));
          }
          case  72: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new VideoListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for fragment_web is invalid. Received: ", tag));
          }
          case  73: {
            if ("layout/head_playlist_0".equals(tag)) {
              return new PlayAllBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for head_playlist is invalid. Received: ", tag));
          }
          case  74: {
            if ("layout/head_playlist_add_song_0".equals(tag)) {
              return new FragmentMinePlaylistBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for head_playlist_add_song is invalid. Received: ", tag));
          }
          case  75: {
            if ("layout/head_singer_filter_0".equals(tag)) {
              return new HorizontalListBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for head_singer_filter is invalid. Received: ", tag));
          }
          case  76: {
            if ("layout/head_singer_subscribe_0".equals(tag)) {
              return new SectionListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for head_singer_subscribe is invalid. Received: ", tag));
          }
          case  77: {
            if ("layout/include_common_title_0".equals(tag)) {
              return new BackTitleBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for include_common_title is invalid. Received: ", tag));
          }
          case  78: {
            if ("layout/include_karaoke_anim_0".equals(tag)) {
              // KaraokeRecordBindingImpl for include_karaoke_anim (78) and KaraokeRecordBinding
              // for include_karaoke_sing (81) are two distinct classes. Swapping them would hand a
              // layout a binding written for the other view tree.
              return new KaraokeRecordBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for include_karaoke_anim is invalid. Received: ", tag));
          }
          case  79: {
            if ("layout/include_karaoke_model_choose_0".equals(tag)) {
              return new ActionTextBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for include_karaoke_model_choose is invalid. Received: ", tag));
          }
          case  80: {
            if ("layout/include_karaoke_player_control_0".equals(tag)) {
              return new PlayControlBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for include_karaoke_player_control is invalid. Received: ", tag));
          }
          case  81: {
            if ("layout/include_karaoke_sing_0".equals(tag)) {
              return new KaraokeRecordBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for include_karaoke_sing is invalid. Received: ", tag));
          }
          case  82: {
            if ("layout/include_karaoke_tips_0".equals(tag)) {
              return new SingleLayoutBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for include_karaoke_tips is invalid. Received: ", tag));
          }
          case  83: {
            if ("layout/item_home_banner_0".equals(tag)) {
              return new BannerBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_home_banner is invalid. Received: ", tag));
          }
          case  84: {
            if ("layout/item_k_plate_1_child_0".equals(tag)) {
              return new PlaylistCoverBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_k_plate_1_child is invalid. Received: ", tag));
          }
          case  85: {
            if ("layout/item_k_plate_1_provider_0".equals(tag)) {
              return new RecyclerOnlyBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_k_plate_1_provider is invalid. Received: ", tag));
          }
          case  86: {
            if ("layout/item_k_plate_2_child_0".equals(tag)) {
              return new ItemPlaylistBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_k_plate_2_child is invalid. Received: ", tag));
          }
          case  87: {
            if ("layout/item_k_plate_2_provider_0".equals(tag)) {
              return new ListTitleBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_k_plate_2_provider is invalid. Received: ", tag));
          }
          case  88: {
            if ("layout/item_karaoke_record_0".equals(tag)) {
              return new ItemPickerBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_karaoke_record is invalid. Received: ", tag));
          }
          case  89: {
            if ("layout/item_karaoke_save_0".equals(tag)) {
              return new SwipeSongItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_karaoke_save is invalid. Received: ", tag));
          }
          case  90: {
            if ("layout/item_karaoke_song_list_0".equals(tag)) {
              return new SongItemKaraokeBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_karaoke_song_list is invalid. Received: ", tag));
          }
          case  91: {
            if ("layout/item_lyrics_bg_0".equals(tag)) {
              return new CoverFrameBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_lyrics_bg is invalid. Received: ", tag));
          }
          case  92: {
            if ("layout/item_mine_playlist_0".equals(tag)) {
              return new PlaylistItemBinding5(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_mine_playlist is invalid. Received: ", tag));
          }
          case  93: {
            if ("layout/item_mine_playlist2_0".equals(tag)) {
              return new PlaylistItemBinding4(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_mine_playlist2 is invalid. Received: ", tag));
          }
          case  94: {
            if ("layout/item_mine_playlist_no_binding_0".equals(tag)) {
              // item_mine_playlist_no_binding still has an index, a tag and a binding class, so it
              // is matched and built like every other layout here.
              return new AlbumItemBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_mine_playlist_no_binding is invalid. Received: ", tag));
          }
          case  95: {
            if ("layout/item_plate_1_child_0".equals(tag)) {
              return new ItemContainerBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_1_child is invalid. Received: ", tag));
          }
          case  96: {
            if ("layout/item_plate_1_dynamic_0".equals(tag)) {
              return new HorizontalListBinding4(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_1_dynamic is invalid. Received: ", tag));
          }
          case  97: {
            if ("layout/item_plate_1_provider_0".equals(tag)) {
              return new SongItemBinding6(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_1_provider is invalid. Received: ", tag));
          }
          case  98: {
            if ("layout/item_plate_2_child_0".equals(tag)) {
              return new PlaylistItemBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_2_child is invalid. Received: ", tag));
          }
          case  99: {
            if ("layout/item_plate_2_dynamic_0".equals(tag)) {
              return new RecyclerBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_2_dynamic is invalid. Received: ", tag));
          }
          case  100: {
            if ("layout/item_plate_2_provider_0".equals(tag)) {
              // Index 100 is the last case handled inside getDataBinder. Passing this switch means
              // the index is above 100.
              return new ItemSectionHeaderBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for item_plate_2_provider is invalid. Received: ", tag));
          }
        }
      }
      // Indices 101 to 137 are passed on together with the already-checked tag. The tag is not
      // read again from the view.
      if(localizedLayoutId > 100) {
        return getDataBinderAbove100(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Returned only for layout ids missing from layoutIds, which lets the framework's other
    // mappers answer for them.
    return null;
  }

  /**
   * Variant for layouts inflated with more than one root view. It resolves the index the same way
   * but has cases only for 122, 133 and 134. Any other known layout returns null here even with a
   * correct tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload. Unknown ids give 0 and end at the final
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are handed to the
      // binding constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.layout_user_item maps to 134. A first view tagged
      // "layout/layout_user_item_0" yields an IconTextsBinding holding the whole array.
      // R.layout.fragment_home (30) has no case here and returns null.
      switch(localizedLayoutId) {
        case  122: {
          if ("layout/layout_mine_playlist_0".equals(tag)) {
            // The caller's array is passed as is, unlike the single-view path, which wraps its one
            // view in a fresh one-element array.
            return new CreatePlaylistBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_mine_playlist is invalid. Received: ", tag));
        }
        case  133: {
          if ("layout/layout_user_detail_subscribe_button_0".equals(tag)) {
            return new TextPairBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_user_detail_subscribe_button is invalid. Received: ", tag));
        }
        case  134: {
          if ("layout/layout_user_item_0".equals(tag)) {
            return new IconTextsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(androidx.fragment.app.a_2.g("The tag for layout_user_item is invalid. Received: ", tag));
        }
      }
    }
    // Null covers unknown layout ids and known ones without an array-built binding.
    return null;
  }

  // No binding here declares a BR variable, so there is no BR id to name.
  @Override
  public final String convertBrIdToString(int localId) {
    // The localId argument is ignored and every call gets null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id, using LayoutTagMap. Example:
   * both "layout/activity_karaoke_0" and "layout-h700dp/activity_karaoke_0" return
   * R.layout.activity_karaoke, which layoutIds then maps to index 3.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get returns null for a tag it does not hold, and also for a null tag, since HashMap
    // accepts a null key without throwing.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unknown tags become 0, the same "not mine" value that layoutIds returns for unknown ids. The
    // explicit null check keeps auto-unboxing from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept as a separate nested class, so its static block runs when tagToLayoutId is first used,
   * normally at the first getLayoutId call, and not when the outer class loads.
   */
  public static final class LayoutTagMap {

    /**
     * Capacity 138 is one more than the 137 layouts in layoutIds, because activity_karaoke has two
     * tags. Keys are full tag strings, including the folder prefix and the "_0" suffix, and values
     * are raw resource ids, not indices.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(138);

    static {
      // The entries follow the same order as the puts in layoutIds, which makes it easier to check
      // the two tables against each other. Neither lookup depends on that order.
      tagToLayoutId.put("layout/activity_admob_interstitial_0", com.hwscstudio.oldmusic.R.layout.activity_admob_interstitial);
      tagToLayoutId.put("layout/activity_interstitial_ad_0", com.hwscstudio.oldmusic.R.layout.activity_interstitial_ad);
      // The two activity_karaoke tags map to the same resource id. This is the only layout with
      // more than one tag in the table.
      tagToLayoutId.put("layout/activity_karaoke_0", com.hwscstudio.oldmusic.R.layout.activity_karaoke);
      // A view inflated from the layout-h700dp variant carries this key. Without it, getLayoutId
      // would return 0 for that view while getDataBinder would still accept its tag.
      tagToLayoutId.put("layout-h700dp/activity_karaoke_0", com.hwscstudio.oldmusic.R.layout.activity_karaoke);
      // Each call below registers four tag/layout pairs.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.activity_karaoke_explain, tagToLayoutId, "layout/activity_karaoke_explain_0",
          com.hwscstudio.oldmusic.R.layout.activity_login, "layout/activity_login_0",
          com.hwscstudio.oldmusic.R.layout.activity_main, "layout/activity_main_0",
          com.hwscstudio.oldmusic.R.layout.activity_splash, "layout/activity_splash_0");
      // Arguments follow the same order in every call: the first layout id, then the map, then
      // that layout's tag, then three more id and tag pairs. This call covers the four layouts
      // with indices 8 to 11 in layoutIds.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.banner_ad_container, tagToLayoutId, "layout/banner_ad_container_0",
          com.hwscstudio.oldmusic.R.layout.dialog_evaluate, "layout/dialog_evaluate_0",
          com.hwscstudio.oldmusic.R.layout.dialog_evaluate_choose, "layout/dialog_evaluate_choose_0",
          com.hwscstudio.oldmusic.R.layout.dialog_evaluate_feedback, "layout/dialog_evaluate_feedback_0");
      // Covers indices 12 to 15. A tag string here must be spelled exactly as the literal in the
      // matching switch case, or getLayoutId and getDataBinder disagree about the layout.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.dialog_evaluate_star, tagToLayoutId, "layout/dialog_evaluate_star_0",
          com.hwscstudio.oldmusic.R.layout.dialog_loading, "layout/dialog_loading_0",
          com.hwscstudio.oldmusic.R.layout.dialog_music_alert, "layout/dialog_music_alert_0",
          com.hwscstudio.oldmusic.R.layout.empty_loading, "layout/empty_loading_0");
      // Covers the empty_ layouts with indices 16 to 19.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.empty_no_artist_intro, tagToLayoutId, "layout/empty_no_artist_intro_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_comment, "layout/empty_no_comment_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_karaoke, "layout/empty_no_karaoke_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_lyric, "layout/empty_no_lyric_0");
      // Covers indices 20 to 23, ending with empty_no_song, whose binding is EmptySongBinding2.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.empty_no_message, tagToLayoutId, "layout/empty_no_message_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_net, "layout/empty_no_net_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_search, "layout/empty_no_search_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_song, "layout/empty_no_song_0");
      // Covers indices 24 to 27, the last of the empty_ layouts.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.empty_no_song_intro, tagToLayoutId, "layout/empty_no_song_intro_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_song_user_playlist, "layout/empty_no_song_user_playlist_0",
          com.hwscstudio.oldmusic.R.layout.empty_no_subscribe, "layout/empty_no_subscribe_0",
          com.hwscstudio.oldmusic.R.layout.empty_playlist_self, "layout/empty_playlist_self_0");
      // Covers indices 28 to 31, from fragment_empty to fragment_karaoke.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_empty, tagToLayoutId, "layout/fragment_empty_0",
          com.hwscstudio.oldmusic.R.layout.fragment_feedback, "layout/fragment_feedback_0",
          com.hwscstudio.oldmusic.R.layout.fragment_home, "layout/fragment_home_0",
          com.hwscstudio.oldmusic.R.layout.fragment_karaoke, "layout/fragment_karaoke_0");
      // Covers indices 32 to 35.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_karaoke_play, tagToLayoutId, "layout/fragment_karaoke_play_0",
          com.hwscstudio.oldmusic.R.layout.fragment_karaoke_save, "layout/fragment_karaoke_save_0",
          com.hwscstudio.oldmusic.R.layout.fragment_karaoke_search, "layout/fragment_karaoke_search_0",
          com.hwscstudio.oldmusic.R.layout.fragment_plate_5_song_list, "layout/fragment_plate_5_song_list_0");
      // Covers indices 36 to 39.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_plate_playlist, tagToLayoutId, "layout/fragment_plate_playlist_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_comment_dialog, "layout/fragment_play_comment_dialog_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_comment_edit_dialog, "layout/fragment_play_comment_edit_dialog_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_countdown_choose_dialog, "layout/fragment_play_countdown_choose_dialog_0");
      // Covers indices 40 to 43, the play-detail layouts.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_play_detail, tagToLayoutId, "layout/fragment_play_detail_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_detail_lyrics, "layout/fragment_play_detail_lyrics_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_detail_menu_dialog, "layout/fragment_play_detail_menu_dialog_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_detail_song, "layout/fragment_play_detail_song_0");
      // Covers indices 44 to 47.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_play_intro, tagToLayoutId, "layout/fragment_play_intro_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_item_menu_dialog, "layout/fragment_play_item_menu_dialog_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_lyrics_bg_dialog, "layout/fragment_play_lyrics_bg_dialog_0",
          com.hwscstudio.oldmusic.R.layout.fragment_play_queue_dialog, "layout/fragment_play_queue_dialog_0");
      // Covers indices 48 to 51. The groups of four have no link to the 50/51 split used by the
      // switches, since this table stores resource ids, not indices.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_playlist, tagToLayoutId, "layout/fragment_playlist_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_add_dialog, "layout/fragment_playlist_add_dialog_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_add_song, "layout/fragment_playlist_add_song_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_create_dialog, "layout/fragment_playlist_create_dialog_0");
      // Covers indices 52 to 55, four of the five playlist-detail layouts.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail, tagToLayoutId, "layout/fragment_playlist_detail_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_karaoke, "layout/fragment_playlist_detail_by_karaoke_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_top, "layout/fragment_playlist_detail_by_top_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_user_create, "layout/fragment_playlist_detail_by_user_create_0");
      // Covers indices 56 to 59, starting with the fifth playlist-detail layout.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_by_user_like, tagToLayoutId, "layout/fragment_playlist_detail_by_user_like_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_edit, "layout/fragment_playlist_detail_edit_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_detail_intro_edit, "layout/fragment_playlist_detail_intro_edit_0",
          com.hwscstudio.oldmusic.R.layout.fragment_playlist_menu_dialog, "layout/fragment_playlist_menu_dialog_0");
      // Covers indices 60 to 63.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_report_dialog, tagToLayoutId, "layout/fragment_report_dialog_0",
          com.hwscstudio.oldmusic.R.layout.fragment_search_ytb, "layout/fragment_search_ytb_0",
          com.hwscstudio.oldmusic.R.layout.fragment_setting, "layout/fragment_setting_0",
          com.hwscstudio.oldmusic.R.layout.fragment_singer, "layout/fragment_singer_0");
      // Covers indices 64 to 67, the singer-detail and singer-search layouts.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_singer_detail, tagToLayoutId, "layout/fragment_singer_detail_0",
          com.hwscstudio.oldmusic.R.layout.fragment_singer_detail_about, "layout/fragment_singer_detail_about_0",
          com.hwscstudio.oldmusic.R.layout.fragment_singer_detail_song, "layout/fragment_singer_detail_song_0",
          com.hwscstudio.oldmusic.R.layout.fragment_singer_search, "layout/fragment_singer_search_0");
      // Covers indices 68 to 71.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_singer_subscribe, tagToLayoutId, "layout/fragment_singer_subscribe_0",
          com.hwscstudio.oldmusic.R.layout.fragment_user, "layout/fragment_user_0",
          com.hwscstudio.oldmusic.R.layout.fragment_user_message, "layout/fragment_user_message_0",
          com.hwscstudio.oldmusic.R.layout.fragment_user_recently_play, "layout/fragment_user_recently_play_0");
      // Covers indices 72 to 75.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.fragment_web, tagToLayoutId, "layout/fragment_web_0",
          com.hwscstudio.oldmusic.R.layout.head_playlist, "layout/head_playlist_0",
          com.hwscstudio.oldmusic.R.layout.head_playlist_add_song, "layout/head_playlist_add_song_0",
          com.hwscstudio.oldmusic.R.layout.head_singer_filter, "layout/head_singer_filter_0");
      // Covers indices 76 to 79.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.head_singer_subscribe, tagToLayoutId, "layout/head_singer_subscribe_0",
          com.hwscstudio.oldmusic.R.layout.include_common_title, "layout/include_common_title_0",
          com.hwscstudio.oldmusic.R.layout.include_karaoke_anim, "layout/include_karaoke_anim_0",
          com.hwscstudio.oldmusic.R.layout.include_karaoke_model_choose, "layout/include_karaoke_model_choose_0");
      // Covers indices 80 to 83.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.include_karaoke_player_control, tagToLayoutId, "layout/include_karaoke_player_control_0",
          com.hwscstudio.oldmusic.R.layout.include_karaoke_sing, "layout/include_karaoke_sing_0",
          com.hwscstudio.oldmusic.R.layout.include_karaoke_tips, "layout/include_karaoke_tips_0",
          com.hwscstudio.oldmusic.R.layout.item_home_banner, "layout/item_home_banner_0");
      // Covers indices 84 to 87, the item_k_plate_ layouts.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_k_plate_1_child, tagToLayoutId, "layout/item_k_plate_1_child_0",
          com.hwscstudio.oldmusic.R.layout.item_k_plate_1_provider, "layout/item_k_plate_1_provider_0",
          com.hwscstudio.oldmusic.R.layout.item_k_plate_2_child, "layout/item_k_plate_2_child_0",
          com.hwscstudio.oldmusic.R.layout.item_k_plate_2_provider, "layout/item_k_plate_2_provider_0");
      // Covers indices 88 to 91.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_karaoke_record, tagToLayoutId, "layout/item_karaoke_record_0",
          com.hwscstudio.oldmusic.R.layout.item_karaoke_save, "layout/item_karaoke_save_0",
          com.hwscstudio.oldmusic.R.layout.item_karaoke_song_list, "layout/item_karaoke_song_list_0",
          com.hwscstudio.oldmusic.R.layout.item_lyrics_bg, "layout/item_lyrics_bg_0");
      // Covers indices 92 to 95, including item_mine_playlist_no_binding, which has a tag like
      // every other layout.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_mine_playlist, tagToLayoutId, "layout/item_mine_playlist_0",
          com.hwscstudio.oldmusic.R.layout.item_mine_playlist2, "layout/item_mine_playlist2_0",
          com.hwscstudio.oldmusic.R.layout.item_mine_playlist_no_binding, "layout/item_mine_playlist_no_binding_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_1_child, "layout/item_plate_1_child_0");
      // Covers indices 96 to 99.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_plate_1_dynamic, tagToLayoutId, "layout/item_plate_1_dynamic_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_1_provider, "layout/item_plate_1_provider_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_2_child, "layout/item_plate_2_child_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_2_dynamic, "layout/item_plate_2_dynamic_0");
      // Covers indices 100 to 103. It spans the point where getDataBinder hands off to
      // getDataBinderAbove100, which again has no effect on this table.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_plate_2_provider, tagToLayoutId, "layout/item_plate_2_provider_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_3_child, "layout/item_plate_3_child_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_3_dynamic, "layout/item_plate_3_dynamic_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_3_provider, "layout/item_plate_3_provider_0");
      // Covers indices 104 to 107.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_plate_5_child, tagToLayoutId, "layout/item_plate_5_child_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_5_dynamic, "layout/item_plate_5_dynamic_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_5_playlist, "layout/item_plate_5_playlist_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_5_provider, "layout/item_plate_5_provider_0");
      // Covers indices 108 to 111.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_plate_child_song, tagToLayoutId, "layout/item_plate_child_song_0",
          com.hwscstudio.oldmusic.R.layout.item_plate_playlist, "layout/item_plate_playlist_0",
          com.hwscstudio.oldmusic.R.layout.item_report, "layout/item_report_0",
          com.hwscstudio.oldmusic.R.layout.item_search_history, "layout/item_search_history_0");
      // Covers indices 112 to 115.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_search_hot_words, tagToLayoutId, "layout/item_search_hot_words_0",
          com.hwscstudio.oldmusic.R.layout.item_singer_filter, "layout/item_singer_filter_0",
          com.hwscstudio.oldmusic.R.layout.item_singer_list, "layout/item_singer_list_0",
          com.hwscstudio.oldmusic.R.layout.item_singer_provider, "layout/item_singer_provider_0");
      // Covers indices 116 to 119.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_singer_user_subscribe, tagToLayoutId, "layout/item_singer_user_subscribe_0",
          com.hwscstudio.oldmusic.R.layout.item_song_add, "layout/item_song_add_0",
          com.hwscstudio.oldmusic.R.layout.item_song_add_title, "layout/item_song_add_title_0",
          com.hwscstudio.oldmusic.R.layout.item_song_comment, "layout/item_song_comment_0");
      // Covers indices 120 to 123, including layout_mine_playlist, one of the three array-built
      // layouts. Its tag is resolved here the same way as any other.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.item_song_list, tagToLayoutId, "layout/item_song_list_0",
          com.hwscstudio.oldmusic.R.layout.item_ytb_search, "layout/item_ytb_search_0",
          com.hwscstudio.oldmusic.R.layout.layout_mine_playlist, "layout/layout_mine_playlist_0",
          com.hwscstudio.oldmusic.R.layout.layout_music_countdown, "layout/layout_music_countdown_0");
      // Covers indices 124 to 127.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.layout_play_bottom_bar, tagToLayoutId, "layout/layout_play_bottom_bar_0",
          com.hwscstudio.oldmusic.R.layout.layout_play_detail_controller, "layout/layout_play_detail_controller_0",
          com.hwscstudio.oldmusic.R.layout.layout_play_detail_info, "layout/layout_play_detail_info_0",
          com.hwscstudio.oldmusic.R.layout.layout_play_detail_title, "layout/layout_play_detail_title_0");
      // Covers indices 128 to 131.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function, tagToLayoutId, "layout/layout_playlist_detail_function_0",
          com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function_by_user_create, "layout/layout_playlist_detail_function_by_user_create_0",
          com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function_by_user_like, "layout/layout_playlist_detail_function_by_user_like_0",
          com.hwscstudio.oldmusic.R.layout.layout_search_ytb_default, "layout/layout_search_ytb_default_0");
      // Covers indices 132 to 135, including the array-built layout_user_detail_subscribe_button
      // and layout_user_item.
      TextFormatter.putFourEntries(com.hwscstudio.oldmusic.R.layout.layout_user_detail, tagToLayoutId, "layout/layout_user_detail_0",
          com.hwscstudio.oldmusic.R.layout.layout_user_detail_subscribe_button, "layout/layout_user_detail_subscribe_button_0",
          com.hwscstudio.oldmusic.R.layout.layout_user_item, "layout/layout_user_item_0",
          com.hwscstudio.oldmusic.R.layout.layout_user_logged, "layout/layout_user_logged_0");
      // Three layouts are put directly at the top and 33 calls cover four each, which leaves two
      // of the 137 layouts. They do not fill a group of four, so they are put one by one here.
      tagToLayoutId.put("layout/layout_user_un_login_0", com.hwscstudio.oldmusic.R.layout.layout_user_un_login);
      // The final entry, for index 137. It completes 138 tags for 137 layouts, matching the map's
      // initial capacity.
      tagToLayoutId.put("layout/view_ytb_floting_remove_0", com.hwscstudio.oldmusic.R.layout.view_ytb_floting_remove);
    }
  }
}
