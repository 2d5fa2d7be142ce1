/*
 * Static helpers that show toasts, alert dialogs and a loading popup, and that set up a toolbar or
 * chip group for the app's screens. Almost every dialog helper wraps its work in a try/catch for
 * Exception and Error, so a failure to show is logged or ignored rather than thrown to the caller.
 * The agreement dialog keeps its answer as a flag in default SharedPreferences. The premium and
 * rewarded-video dialogs ask PremiumManager what to show, and their buttons hand off to
 * PremiumManager, WebUtils or the rewarded-ad player.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.torvonor.abc02.R;

public abstract class DialogUtils {

	/**
	 * Scales dp by the display density, so 16 dp becomes 32 px on a screen with density 2.0.
	 */
	public static float dpToPx(Context context, float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/**
	 * Shows the toast on the calling thread. Any failure, such as calling from a thread without a
	 * Looper, is swallowed, so nothing appears and no error surfaces; showToast is the variant for
	 * other threads.
	 */
	public static void showShortToast(Context context, int message) {
		try {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		} catch (Exception | Error ignored) {
		}
	}
	
	/**
	 * Builds and shows a spinner popup with the given message text. It returns null if building or
	 * showing throws, so callers must null-check the result before using it.
	 */
	static com.lxj.xpopup.core.a_2 createLoadingPopup(Context context,boolean canceledOnTouchOutside, int message) {
		com.lxj.xpopup.core.a_2 pop = null;
		try {
			pop = new popup.Popups.Builder(context).dismissOnBackPressed(true)
                .dismissOnTouchOutside(canceledOnTouchOutside)
                .asLoading(context.getString(message), R.layout.loading_popup, com.lxj.xpopup.impl.a_2.b_2.Spinner).show();
		} catch (Exception | Error ignored) {
		}
		return pop;
	}


	/**
	 * Installs the toolbar as the activity's action bar and, when backArrow is true, shows the up
	 * arrow; the null check skips the arrow if no support action bar is available.
	 */
	public static void setupToolbar(AppCompatActivity a, Toolbar toolbar, boolean backArrow) {
		// Must run before getSupportActionBar below, which otherwise would not return the action
		// bar backed by this toolbar.
		a.setSupportActionBar(toolbar);
		if (backArrow && a.getSupportActionBar() != null) {
			a.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}


	/**
	 * Makes the checked chip unclickable and all others clickable, so tapping the current choice
	 * again cannot uncheck it. When no chip is checked, getCheckedChipId gives View.NO_ID,
	 * findViewById returns null and clickability is left as it was.
	 */
	public static void updateChipSelection(ChipGroup chipGroup) {
		Chip chip = chipGroup.findViewById(chipGroup.getCheckedChipId());
		if (chip != null) {
			// Reset every child first, so the chip locked by the previous selection becomes
			// tappable again.
			for (int index = 0; index < chipGroup.getChildCount(); index++) {
				chipGroup.getChildAt(index).setClickable(true);
			}
			chip.setClickable(false);
		}
	}



	/**
	 * Alert with an OK button that runs okClick and a Cancel button that only closes the dialog.
	 */
	public static void showOkDialog(Context context, int messageId, DialogInterface.OnClickListener okClick) {
		showAlertDialog(context, android.R.string.ok, messageId, okClick);
	}

	/**
	 * Loading popup with the standard loading text; like createLoadingPopup it may return null.
	 */
	public static com.lxj.xpopup.core.a_2 showLoadingPopup(Context context,boolean canceledOnTouchOutside) {
		return createLoadingPopup(context,canceledOnTouchOutside, R.string.loading);
	}


	/**
	 * Shared builder for two-button alerts: the positive button, labelled by okStringId, runs
	 * okClick and the negative one just closes; failures are logged, not thrown.
	 */
	private static void showAlertDialog(Context context, int okStringId, int messageId, DialogInterface.OnClickListener okClick) {
		try {
			new AlertDialog.Builder(context).setTitle(android.R.string.dialog_alert_title).setMessage(messageId)
					.setPositiveButton(okStringId, okClick).setNegativeButton(android.R.string.cancel, null).create()
					.show();
		} catch (Exception | Error e) {
			logging.AppLog.error("showAlertDialog Error %s", e.getMessage());
		}
	}


	/**
	 * Single-button notice; the null listener means OK only dismisses.
	 */
	public static void showTipAlert(Context context, int messageId) {
		try {
			new AlertDialog.Builder(context).setTitle(R.string.tip).setMessage(messageId)
					.setPositiveButton(android.R.string.ok, null).create()
					.show();
		} catch (Exception | Error e) {
			logging.AppLog.error("showTipAlertDialog Error %s", e.getMessage());
		}
	}


	public static void showToast(Context context, int message) {
		// Hands the toast to the main-thread executor, so unlike showShortToast this can be called
		// from a background thread.
		AppExecutors.getInstance().mainThread().execute(new Runnable() {
			@Override
			public void run() {
				try {
					
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

				} catch (Exception | Error ignored) {
				}
			}
		});
	}

	/**
	 * The button opens a fixed page in whatever app handles ACTION_VIEW for that URI; if none
	 * exists, startActivity throws and the tap does nothing.
	 */
	public static void showLinkTipDialog(Context context) {
		try {
			new AlertDialog.Builder(context).setTitle(R.string.tip).setMessage(R.string.link_tip_message)
					.setPositiveButton(R.string.learn_more, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								final String BLOG_WIKI = "https://blog.example/?p=622";
								Uri u = Uri.parse(BLOG_WIKI);
								Intent intent = new Intent(Intent.ACTION_VIEW, u);
								context.startActivity(intent);
							} catch (Exception | Error ignored) {
							}
						}
					}).create()
					.show();
		} catch (Exception | Error e) {
			logging.AppLog.error("showTipAlertDialog Error %s", e.getMessage());
		}
	}


	/**
	 * Calls onAgreed right away when the agreement flag is already stored, otherwise only when the
	 * user taps agree. Disagree, back or an outside tap closes the dialog without calling the
	 * listener. If reading preferences or showing the dialog throws, the error is logged and
	 * execution falls through to onAgreed.
	 */
	public static void showAgreementDialog(Context context, AgreementListener agreementListener) {
		try {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

			boolean isAgree = prefs.getBoolean("com.superlandpro.retrolandpro.retrogameagreem", false);
			if (!isAgree) {
				new AlertDialog.Builder(context).setTitle(R.string.agreement_title).setMessage(R.string.agreement_message)
						.setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// commit writes synchronously, so the flag is stored before the
								// listener runs and later calls skip the dialog.
								prefs.edit().putBoolean("com.superlandpro.retrolandpro.retrogameagreem", true).commit();
								agreementListener.onAgreed();
							}
						}).setNegativeButton(R.string.disagree, null).create()
						.show();
				// Return so the onAgreed below does not fire while the dialog is still waiting for
				// an answer.
				return;
			}
		} catch (Exception | Error e) {
			logging.AppLog.error("showAgreementDialog Error %s", e.getMessage());
		}
		agreementListener.onAgreed();
	}

	/**
	 * Same layout as showAlertDialog, but the message comes as a string rather than a resource id.
	 */
	public static void showConfirmDialog(Context context, int okStringId, String message, DialogInterface.OnClickListener okClick) {
		try {
			new AlertDialog.Builder(context).setTitle(android.R.string.dialog_alert_title).setMessage(message)
					.setPositiveButton(okStringId, okClick).setNegativeButton(android.R.string.cancel, null).create()
					.show();
		} catch (Exception | Error e) {
			logging.AppLog.error("showAlertDialog Error %s", e.getMessage());
		}
	}

	/**
	 * A non-premium user whose item id is in PremiumManager.premiumIds gets an upgrade prompt
	 * whose button opens the purchase flow, and the item is not launched. Premium users, and any
	 * item not in that set, launch directly.
	 */
	public static void showGuardedDialog(final Activity activity, final model.Item item) {
		if (!PremiumManager.isPremium(activity) && PremiumManager.premiumIds.contains(item.getId())) {
		showConfirmDialog(activity, R.string.upgrade, activity.getString(R.string.premium_required_message), new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) { 
			PremiumManager.showPurchase(activity);
		}
	});
			return;
		}
		PremiumManager.launch(activity,item);
	}

	/**
	 * The message follows useWifi; OK opens the system Wi-Fi settings screen, ignoring a failure
	 * to start it, and Cancel just closes.
	 */
	public static void showWifiDialog(final Context context, boolean useWifi) {
		showOkDialog(context, useWifi ? R.string.wifi_enabled_message : R.string.wifi_disabled_message,
		new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) { 
				try {
					context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
				} catch (Exception | Error ex) {
            	}
			}
		});
	}

	/**
	 * Like showLinkTipDialog, but the link opens through WebUtils.openUrl and the dialog has only
	 * the open button.
	 */
	public static void showBlogTipDialog(final Activity activity) {
		try {
			String BLOG_WIKI = "https://blog.example/?p=583";
			new AlertDialog.Builder(activity).setTitle(R.string.tip).setMessage(R.string.blog_tip_message)
					.setPositiveButton(R.string.open_link, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) { 
							WebUtils.openUrl(activity, BLOG_WIKI);
						}
					}).create()
					.show();
		} catch (Exception | Error e) {
			logging.AppLog.error("showTipAlertDialog Error %s", e.getMessage());
		}
	}

	
    /**
     * Without an activity, or for a premium user, listener.onResult(false) is called at once and
     * no dialog appears. Watch passes the listener on to the rewarded-ad player, which reports the
     * result. Go premium opens the purchase flow without calling the listener. If the dialog
     * cannot be built or shown, the listener also receives false.
     */
    public static void showWatchVideoDialog(final Activity activity, final ads.RewardCallback listener, boolean shouldRetry) {
		if (activity == null || PremiumManager.isPremium(activity)) {
			listener.onResult(false);
			return;
		}
		try {
			new AlertDialog.Builder(activity).setMessage(shouldRetry ? R.string.watch_video_again_message : R.string.watch_video_message)
			.setNegativeButton(R.string.go_premium, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) { 
				PremiumManager.showPurchase(activity);
			}
		})
			.setPositiveButton(R.string.watch_video, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ads.RewardedAds.getInstance().show(activity, listener);
			}
		}).create().show();
		} catch (Exception | Error e) {
		listener.onResult(false);
		logging.AppLog.error("showWatchVideoDialog Error %s", e.getMessage());
		}
	}


}
