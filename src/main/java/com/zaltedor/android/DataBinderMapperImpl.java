/*
 * Converts Android layout resource ids and view tags into the matching data-binding object for
 * each layout in this app. A static table turns each R.layout id into a small local constant from
 * 1 to 36. The getDataBinder methods switch on that constant and then on the root view's tag
 * string to choose the implementation class. Two more tables work in the other direction: one
 * turns a tag string back into a layout id, and one turns a numeric binding-variable id into its
 * name. All the tables are filled in static initializers and only read afterwards, so lookups need
 * no setup call.
 */
package com.zaltedor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltedor.android.databinding.ActivityAddTorrentBindingImpl;
import com.zaltedor.android.databinding.ActivityFilemanagerDialogBindingImpl;
import com.zaltedor.android.databinding.ActivityLogBindingImpl;
import com.zaltedor.android.databinding.AddTorrentInfoBindingImpl;
import com.zaltedor.android.databinding.DetailTorrentAppbarBindingImpl;
import com.zaltedor.android.databinding.DetailTorrentAppbarBindingLargeLandNotouchImpl;
import com.zaltedor.android.databinding.DetailTorrentAppbarBindingSw600dpLandImpl;
import com.zaltedor.android.databinding.DialogAddFeedChannelBindingImpl;
import com.zaltedor.android.databinding.DialogAddLinkBindingImpl;
import com.zaltedor.android.databinding.DialogAddTagBindingImpl;
import com.zaltedor.android.databinding.DialogCreateTorrentBindingImpl;
import com.zaltedor.android.databinding.DialogErrorBindingImpl;
import com.zaltedor.android.databinding.DialogLogFilterBindingImpl;
import com.zaltedor.android.databinding.DialogSelectTagBindingImpl;
import com.zaltedor.android.databinding.DrawerEmptyTagsListItemBindingImpl;
import com.zaltedor.android.databinding.DrawerNoTagsListItemBindingImpl;
import com.zaltedor.android.databinding.DrawerTagsListItemBindingImpl;
import com.zaltedor.android.databinding.FragmentAddTorrentFilesBindingImpl;
import com.zaltedor.android.databinding.FragmentAddTorrentInfoBindingImpl;
import com.zaltedor.android.databinding.FragmentAddTorrentInfoBindingLargeLandNotouchImpl;
import com.zaltedor.android.databinding.FragmentAddTorrentInfoBindingSw600dpLandImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentBindingImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentFilesBindingImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentInfoBindingImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentPeerListBindingImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentPiecesBindingImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentStateBindingImpl;
import com.zaltedor.android.databinding.FragmentDetailTorrentTrackerListBindingImpl;
import com.zaltedor.android.databinding.FragmentFeedBindingImpl;
import com.zaltedor.android.databinding.FragmentFeedItemsBindingImpl;
import com.zaltedor.android.databinding.FragmentMainBindingImpl;
import com.zaltedor.android.databinding.ItemFeedChannelListBindingImpl;
import com.zaltedor.android.databinding.ItemFeedItemsListBindingImpl;
import com.zaltedor.android.databinding.ItemLogListBindingImpl;
import com.zaltedor.android.databinding.ItemPeersListBindingImpl;
import com.zaltedor.android.databinding.ItemTorrentContentFileBindingImpl;
import com.zaltedor.android.databinding.ItemTorrentDownloadableFileBindingImpl;
import com.zaltedor.android.databinding.ItemTorrentListBindingImpl;
import com.zaltedor.android.databinding.ItemTrackersListBindingImpl;
import com.zaltedor.android.databinding.TagsListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 36 with no gaps, one for each entry in
   * INTERNAL_LAYOUT_ID_LOOKUP. None of them is 0, because SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder uses that 0 to mean the layout is unknown. A new constant
   * must be unique, must be greater than 0, and needs a matching put below and a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDTORRENT = 1;

  private static final int LAYOUT_ACTIVITYFILEMANAGERDIALOG = 2;

  private static final int LAYOUT_ACTIVITYLOG = 3;

  private static final int LAYOUT_ADDTORRENTINFO = 4;

  private static final int LAYOUT_DETAILTORRENTAPPBAR = 5;

  private static final int LAYOUT_DIALOGADDFEEDCHANNEL = 6;

  private static final int LAYOUT_DIALOGADDLINK = 7;

  private static final int LAYOUT_DIALOGADDTAG = 8;

  private static final int LAYOUT_DIALOGCREATETORRENT = 9;

  private static final int LAYOUT_DIALOGERROR = 10;

  private static final int LAYOUT_DIALOGLOGFILTER = 11;

  private static final int LAYOUT_DIALOGSELECTTAG = 12;

  private static final int LAYOUT_DRAWEREMPTYTAGSLISTITEM = 13;

  private static final int LAYOUT_DRAWERNOTAGSLISTITEM = 14;

  private static final int LAYOUT_DRAWERTAGSLISTITEM = 15;

  private static final int LAYOUT_FRAGMENTADDTORRENTFILES = 16;

  private static final int LAYOUT_FRAGMENTADDTORRENTINFO = 17;

  private static final int LAYOUT_FRAGMENTDETAILTORRENT = 18;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTFILES = 19;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTINFO = 20;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPEERLIST = 21;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPIECES = 22;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTSTATE = 23;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST = 24;

  private static final int LAYOUT_FRAGMENTFEED = 25;

  private static final int LAYOUT_FRAGMENTFEEDITEMS = 26;

  private static final int LAYOUT_FRAGMENTMAIN = 27;

  private static final int LAYOUT_ITEMFEEDCHANNELLIST = 28;

  private static final int LAYOUT_ITEMFEEDITEMSLIST = 29;

  private static final int LAYOUT_ITEMLOGLIST = 30;

  private static final int LAYOUT_ITEMPEERSLIST = 31;

  private static final int LAYOUT_ITEMTORRENTCONTENTFILE = 32;

  private static final int LAYOUT_ITEMTORRENTDOWNLOADABLEFILE = 33;

  private static final int LAYOUT_ITEMTORRENTLIST = 34;

  private static final int LAYOUT_ITEMTRACKERSLIST = 35;

  private static final int LAYOUT_TAGSLISTITEM = 36;

  /**
   * The initial capacity of 36 equals the number of puts in the static block, so filling the table
   * does not make it grow. The keys are real R.layout ids and the values are the local constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each generic layout id gets exactly one entry, even when the layout has several
    // resource-folder variants. The variants are told apart later by the view tag, not by the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.activity_add_torrent, LAYOUT_ACTIVITYADDTORRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.activity_filemanager_dialog, LAYOUT_ACTIVITYFILEMANAGERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.activity_log, LAYOUT_ACTIVITYLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.add_torrent_info, LAYOUT_ADDTORRENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.detail_torrent_appbar, LAYOUT_DETAILTORRENTAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.dialog_add_feed_channel, LAYOUT_DIALOGADDFEEDCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.dialog_add_link, LAYOUT_DIALOGADDLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.dialog_add_tag, LAYOUT_DIALOGADDTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.dialog_create_torrent, LAYOUT_DIALOGCREATETORRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.dialog_error, LAYOUT_DIALOGERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.dialog_log_filter, LAYOUT_DIALOGLOGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.dialog_select_tag, LAYOUT_DIALOGSELECTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.drawer_empty_tags_list_item, LAYOUT_DRAWEREMPTYTAGSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.drawer_no_tags_list_item, LAYOUT_DRAWERNOTAGSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.drawer_tags_list_item, LAYOUT_DRAWERTAGSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_add_torrent_files, LAYOUT_FRAGMENTADDTORRENTFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_add_torrent_info, LAYOUT_FRAGMENTADDTORRENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_detail_torrent, LAYOUT_FRAGMENTDETAILTORRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_detail_torrent_files, LAYOUT_FRAGMENTDETAILTORRENTFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_detail_torrent_info, LAYOUT_FRAGMENTDETAILTORRENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_detail_torrent_peer_list, LAYOUT_FRAGMENTDETAILTORRENTPEERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_detail_torrent_pieces, LAYOUT_FRAGMENTDETAILTORRENTPIECES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_detail_torrent_state, LAYOUT_FRAGMENTDETAILTORRENTSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_detail_torrent_tracker_list, LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_feed_items, LAYOUT_FRAGMENTFEEDITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_feed_channel_list, LAYOUT_ITEMFEEDCHANNELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_feed_items_list, LAYOUT_ITEMFEEDITEMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_log_list, LAYOUT_ITEMLOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_peers_list, LAYOUT_ITEMPEERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_torrent_content_file, LAYOUT_ITEMTORRENTCONTENTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_torrent_downloadable_file, LAYOUT_ITEMTORRENTDOWNLOADABLEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_torrent_list, LAYOUT_ITEMTORRENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.item_trackers_list, LAYOUT_ITEMTRACKERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltedor.android.R.layout.tags_list_item, LAYOUT_TAGSLISTITEM);
  }

  /**
   * Builds the binding for one inflated root view, or returns null when layoutId is not in the
   * table. For example, suppose layoutId is R.layout.fragment_add_torrent_info and the tag is
   * "layout-sw600dp-land/fragment_add_torrent_info_0". The table gives 17, case 17 is taken, and
   * its first tag test matches, so the method returns a
   * FragmentAddTorrentInfoBindingSw600dpLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put into the table comes back as 0, which skips the whole block
    // and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be one of ours, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any variant. It fails at
      // once with an unchecked exception instead of returning null, so callers learn that the view
      // was not inflated from a bound layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with string literals of the form folder/layoutname_0. The
      // comparison is literal.equals(tag), which also works when the tag is some object other than
      // a String; such a tag simply never matches.
      switch(localizedLayoutId) {
        // Single-variant layouts accept exactly one tag. Any other tag throws
        // IllegalArgumentException, and the message includes the tag that was received so the
        // mismatch can be seen in the stack trace.
        case  LAYOUT_ACTIVITYADDTORRENT: {
          if ("layout/activity_add_torrent_0".equals(tag)) {
            return new ActivityAddTorrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMANAGERDIALOG: {
          if ("layout/activity_filemanager_dialog_0".equals(tag)) {
            return new ActivityFilemanagerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filemanager_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOG: {
          if ("layout/activity_log_0".equals(tag)) {
            return new ActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTORRENTINFO: {
          if ("layout/add_torrent_info_0".equals(tag)) {
            return new AddTorrentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_torrent_info is invalid. Received: " + tag);
        }
        // detail_torrent_appbar has three folder variants, and each one gets its own
        // implementation class. The tag alone decides which class is built. The three tests never
        // overlap, so their order does not change the result.
        case  LAYOUT_DETAILTORRENTAPPBAR: {
          if ("layout-sw600dp-land/detail_torrent_appbar_0".equals(tag)) {
            return new DetailTorrentAppbarBindingSw600dpLandImpl(component, view);
          }
          if ("layout/detail_torrent_appbar_0".equals(tag)) {
            return new DetailTorrentAppbarBindingImpl(component, view);
          }
          // A large-land-notouch tag goes to its own class. It is not folded into the plain layout
          // variant, even though all three variants share one layout id.
          if ("layout-large-land-notouch/detail_torrent_appbar_0".equals(tag)) {
            return new DetailTorrentAppbarBindingLargeLandNotouchImpl(component, view);
          }
          // This throw is reached only when the tag matches none of the three known folders.
          // Adding a new resource qualifier for this layout therefore needs a new test here, or
          // inflation of that variant will fail.
          throw new IllegalArgumentException("The tag for detail_torrent_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFEEDCHANNEL: {
          if ("layout/dialog_add_feed_channel_0".equals(tag)) {
            return new DialogAddFeedChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_feed_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLINK: {
          if ("layout/dialog_add_link_0".equals(tag)) {
            return new DialogAddLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTAG: {
          if ("layout/dialog_add_tag_0".equals(tag)) {
            return new DialogAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATETORRENT: {
          if ("layout/dialog_create_torrent_0".equals(tag)) {
            return new DialogCreateTorrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGFILTER: {
          if ("layout/dialog_log_filter_0".equals(tag)) {
            return new DialogLogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTAG: {
          if ("layout/dialog_select_tag_0".equals(tag)) {
            return new DialogSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWEREMPTYTAGSLISTITEM: {
          if ("layout/drawer_empty_tags_list_item_0".equals(tag)) {
            return new DrawerEmptyTagsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_empty_tags_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERNOTAGSLISTITEM: {
          if ("layout/drawer_no_tags_list_item_0".equals(tag)) {
            return new DrawerNoTagsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_no_tags_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERTAGSLISTITEM: {
          if ("layout/drawer_tags_list_item_0".equals(tag)) {
            return new DrawerTagsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_tags_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTORRENTFILES: {
          if ("layout/fragment_add_torrent_files_0".equals(tag)) {
            return new FragmentAddTorrentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_torrent_files is invalid. Received: " + tag);
        }
        // fragment_add_torrent_info follows the same three-folder pattern as
        // detail_torrent_appbar, with sw600dp-land, default and large-land-notouch variants. Each
        // variant maps to its own implementation class.
        case  LAYOUT_FRAGMENTADDTORRENTINFO: {
          if ("layout-sw600dp-land/fragment_add_torrent_info_0".equals(tag)) {
            return new FragmentAddTorrentInfoBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_add_torrent_info_0".equals(tag)) {
            return new FragmentAddTorrentInfoBindingImpl(component, view);
          }
          if ("layout-large-land-notouch/fragment_add_torrent_info_0".equals(tag)) {
            return new FragmentAddTorrentInfoBindingLargeLandNotouchImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENT: {
          if ("layout/fragment_detail_torrent_0".equals(tag)) {
            return new FragmentDetailTorrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTFILES: {
          if ("layout/fragment_detail_torrent_files_0".equals(tag)) {
            return new FragmentDetailTorrentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTINFO: {
          if ("layout/fragment_detail_torrent_info_0".equals(tag)) {
            return new FragmentDetailTorrentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPEERLIST: {
          if ("layout/fragment_detail_torrent_peer_list_0".equals(tag)) {
            return new FragmentDetailTorrentPeerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_peer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPIECES: {
          if ("layout/fragment_detail_torrent_pieces_0".equals(tag)) {
            return new FragmentDetailTorrentPiecesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_pieces is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTSTATE: {
          if ("layout/fragment_detail_torrent_state_0".equals(tag)) {
            return new FragmentDetailTorrentStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST: {
          if ("layout/fragment_detail_torrent_tracker_list_0".equals(tag)) {
            return new FragmentDetailTorrentTrackerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_tracker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDITEMS: {
          if ("layout/fragment_feed_items_0".equals(tag)) {
            return new FragmentFeedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCHANNELLIST: {
          if ("layout/item_feed_channel_list_0".equals(tag)) {
            return new ItemFeedChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDITEMSLIST: {
          if ("layout/item_feed_items_list_0".equals(tag)) {
            return new ItemFeedItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGLIST: {
          if ("layout/item_log_list_0".equals(tag)) {
            return new ItemLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEERSLIST: {
          if ("layout/item_peers_list_0".equals(tag)) {
            return new ItemPeersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_peers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTCONTENTFILE: {
          if ("layout/item_torrent_content_file_0".equals(tag)) {
            return new ItemTorrentContentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_content_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTDOWNLOADABLEFILE: {
          if ("layout/item_torrent_downloadable_file_0".equals(tag)) {
            return new ItemTorrentDownloadableFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_downloadable_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTLIST: {
          if ("layout/item_torrent_list_0".equals(tag)) {
            return new ItemTorrentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKERSLIST: {
          if ("layout/item_trackers_list_0".equals(tag)) {
            return new ItemTrackersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trackers_list is invalid. Received: " + tag);
        }
        // This is the last case, for constant 36. The switch has no default branch, but every
        // value the table can return has a case here, so the switch is exhaustive.
        case  LAYOUT_TAGSLISTITEM: {
          if ("layout/tags_list_item_0".equals(tag)) {
            return new TagsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tags_list_item is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup returned 0, because every case either returns or
    // throws.
    return null;
  }

  /**
   * This variant receives several root views, which are read from the first element of the array.
   * A null or empty array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // It uses the same layout table as the single-view method, so the known/unknown rule is the
    // same: a value of 0 means unknown and leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens before the switch. For a known layout, a first view with no tag
      // throws RuntimeException, even though the switch below has no case that could use the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case for the multi-view form. Every known layout with a
      // tagged first view therefore leaves the switch and returns null.
      switch(localizedLayoutId) {
      }
    }
    // A null result from here tells the caller that this mapper built no binding for these views.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Several tags can give the same id: all
   * three detail_torrent_appbar folder tags return R.layout.detail_torrent_appbar.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. 0 is the same value used for an unknown tag, so callers cannot
    // tell these two cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get uses String equality, so the tag must match a key exactly, including the folder
    // prefix and the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing. Without it, an unknown tag would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Any id not in the table, that
   * is anything outside 0 to 36, gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted along with this one. The list is sized for its single
   * entry, the library's base-adapters mapper. A new list and a new mapper instance are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is loaded only when convertBrIdToString first reads sKeys. Its table is
   * filled once at that point and never changed afterwards.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 37 matches the ids 0 to 36 put below. The ids are dense and in the same
     * order as the names, which are sorted alphabetically after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is "_all", the name for every variable at once. It is the only entry that is not a
      // real variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "advancedInfo");
      sKeys.put(2, "autoDownload");
      sKeys.put(3, "color");
      sKeys.put(4, "comments");
      sKeys.put(5, "detailError");
      sKeys.put(6, "dirName");
      sKeys.put(7, "dirPath");
      sKeys.put(8, "existsTagId");
      sKeys.put(9, "filter");
      sKeys.put(10, "ignoreFreeSpace");
      sKeys.put(11, "logDhtFilter");
      sKeys.put(12, "logPeerFilter");
      sKeys.put(13, "logPortmapFilter");
      sKeys.put(14, "logSessionFilter");
      sKeys.put(15, "logTorrentFilter");
      sKeys.put(16, "logging");
      sKeys.put(17, "metaInfo");
      sKeys.put(18, "name");
      sKeys.put(19, "notDownloadImmediately");
      sKeys.put(20, "pieceSizeIndex");
      sKeys.put(21, "prioritiesChanged");
      sKeys.put(22, "privateTorrent");
      sKeys.put(23, "regexFilter");
      sKeys.put(24, "savePath");
      sKeys.put(25, "seedPathName");
      sKeys.put(26, "sequentialDownload");
      sKeys.put(27, "skipFiles");
      sKeys.put(28, "startAfterAdd");
      sKeys.put(29, "startSeeding");
      sKeys.put(30, "storageFreeSpace");
      sKeys.put(31, "torrent");
      sKeys.put(32, "torrentInfo");
      sKeys.put(33, "trackerUrls");
      sKeys.put(34, "url");
      sKeys.put(35, "viewModel");
      // This is the highest id in the table. Ids handed out here must agree with the numeric ids
      // the binding classes use, or convertBrIdToString will give the wrong names.
      sKeys.put(36, "webSeedUrls");
    }
  }

  /**
   * This holder class is loaded only on the first getLayoutId call. It holds one entry for each
   * tag variant, not one for each layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 40 entries: 34 single-variant layouts plus three each for the two layouts that
     * have folder variants. The capacity of 40 holds them all, but it is not sized to stay below
     * HashMap's default load-factor threshold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      sKeys.put("layout/activity_add_torrent_0", com.zaltedor.android.R.layout.activity_add_torrent);
      sKeys.put("layout/activity_filemanager_dialog_0", com.zaltedor.android.R.layout.activity_filemanager_dialog);
      sKeys.put("layout/activity_log_0", com.zaltedor.android.R.layout.activity_log);
      sKeys.put("layout/add_torrent_info_0", com.zaltedor.android.R.layout.add_torrent_info);
      // These three keys for detail_torrent_appbar deliberately share one value. The tag-to-id
      // direction loses the folder, which only getDataBinder's tag tests recover.
      sKeys.put("layout-sw600dp-land/detail_torrent_appbar_0", com.zaltedor.android.R.layout.detail_torrent_appbar);
      sKeys.put("layout/detail_torrent_appbar_0", com.zaltedor.android.R.layout.detail_torrent_appbar);
      sKeys.put("layout-large-land-notouch/detail_torrent_appbar_0", com.zaltedor.android.R.layout.detail_torrent_appbar);
      sKeys.put("layout/dialog_add_feed_channel_0", com.zaltedor.android.R.layout.dialog_add_feed_channel);
      sKeys.put("layout/dialog_add_link_0", com.zaltedor.android.R.layout.dialog_add_link);
      sKeys.put("layout/dialog_add_tag_0", com.zaltedor.android.R.layout.dialog_add_tag);
      sKeys.put("layout/dialog_create_torrent_0", com.zaltedor.android.R.layout.dialog_create_torrent);
      sKeys.put("layout/dialog_error_0", com.zaltedor.android.R.layout.dialog_error);
      sKeys.put("layout/dialog_log_filter_0", com.zaltedor.android.R.layout.dialog_log_filter);
      sKeys.put("layout/dialog_select_tag_0", com.zaltedor.android.R.layout.dialog_select_tag);
      sKeys.put("layout/drawer_empty_tags_list_item_0", com.zaltedor.android.R.layout.drawer_empty_tags_list_item);
      sKeys.put("layout/drawer_no_tags_list_item_0", com.zaltedor.android.R.layout.drawer_no_tags_list_item);
      sKeys.put("layout/drawer_tags_list_item_0", com.zaltedor.android.R.layout.drawer_tags_list_item);
      sKeys.put("layout/fragment_add_torrent_files_0", com.zaltedor.android.R.layout.fragment_add_torrent_files);
      // As with detail_torrent_appbar, the three folder variants of fragment_add_torrent_info map
      // to the same layout id.
      sKeys.put("layout-sw600dp-land/fragment_add_torrent_info_0", com.zaltedor.android.R.layout.fragment_add_torrent_info);
      sKeys.put("layout/fragment_add_torrent_info_0", com.zaltedor.android.R.layout.fragment_add_torrent_info);
      sKeys.put("layout-large-land-notouch/fragment_add_torrent_info_0", com.zaltedor.android.R.layout.fragment_add_torrent_info);
      sKeys.put("layout/fragment_detail_torrent_0", com.zaltedor.android.R.layout.fragment_detail_torrent);
      sKeys.put("layout/fragment_detail_torrent_files_0", com.zaltedor.android.R.layout.fragment_detail_torrent_files);
      sKeys.put("layout/fragment_detail_torrent_info_0", com.zaltedor.android.R.layout.fragment_detail_torrent_info);
      sKeys.put("layout/fragment_detail_torrent_peer_list_0", com.zaltedor.android.R.layout.fragment_detail_torrent_peer_list);
      sKeys.put("layout/fragment_detail_torrent_pieces_0", com.zaltedor.android.R.layout.fragment_detail_torrent_pieces);
      sKeys.put("layout/fragment_detail_torrent_state_0", com.zaltedor.android.R.layout.fragment_detail_torrent_state);
      sKeys.put("layout/fragment_detail_torrent_tracker_list_0", com.zaltedor.android.R.layout.fragment_detail_torrent_tracker_list);
      sKeys.put("layout/fragment_feed_0", com.zaltedor.android.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_items_0", com.zaltedor.android.R.layout.fragment_feed_items);
      sKeys.put("layout/fragment_main_0", com.zaltedor.android.R.layout.fragment_main);
      sKeys.put("layout/item_feed_channel_list_0", com.zaltedor.android.R.layout.item_feed_channel_list);
      sKeys.put("layout/item_feed_items_list_0", com.zaltedor.android.R.layout.item_feed_items_list);
      sKeys.put("layout/item_log_list_0", com.zaltedor.android.R.layout.item_log_list);
      sKeys.put("layout/item_peers_list_0", com.zaltedor.android.R.layout.item_peers_list);
      sKeys.put("layout/item_torrent_content_file_0", com.zaltedor.android.R.layout.item_torrent_content_file);
      sKeys.put("layout/item_torrent_downloadable_file_0", com.zaltedor.android.R.layout.item_torrent_downloadable_file);
      sKeys.put("layout/item_torrent_list_0", com.zaltedor.android.R.layout.item_torrent_list);
      sKeys.put("layout/item_trackers_list_0", com.zaltedor.android.R.layout.item_trackers_list);
      // Every tag literal tested in getDataBinder also appears here. Keep the two lists in step,
      // or a layout could be bindable but not found by getLayoutId, or the other way round.
      sKeys.put("layout/tags_list_item_0", com.zaltedor.android.R.layout.tags_list_item);
    }
  }
}
