package res;

import com.torvonor.abc02.R;

/**
 * The app's string resources, by their names in res/values/strings.xml.
 */
public final class Strings {
  public static final int loading = R.string.loading;
  public static final int tip = R.string.tip;
  public static final int link_tip_message = R.string.link_tip_message;
  public static final int learn_more = R.string.learn_more;
  public static final int blog_tip_message = R.string.blog_tip_message;
  public static final int open_link = R.string.open_link;
  public static final int agreement_title = R.string.agreement_title;
  public static final int agreement_message = R.string.agreement_message;
  public static final int agree = R.string.agree;
  public static final int disagree = R.string.disagree;
  public static final int upgrade = R.string.upgrade;
  public static final int premium_required_message = R.string.premium_required_message;
  public static final int wifi_enabled_message = R.string.wifi_enabled_message;
  public static final int wifi_disabled_message = R.string.wifi_disabled_message;
  public static final int watch_video_message = R.string.watch_video_message;
  public static final int watch_video_again_message = R.string.watch_video_again_message;
  public static final int watch_video = R.string.watch_video;
  public static final int go_premium = R.string.go_premium;
  public static final int rate_title = R.string.rate_title;
  public static final int rate_message = R.string.rate_message;
  public static final int later = R.string.later;
  public static final int share_title = R.string.share_title;
  public static final int share_message = R.string.share_message;
}
