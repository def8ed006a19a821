/*
 * Runs a payment as a chain of server pages: the request is posted as JSON on a worker thread, and
 * each answer is shown on the UI thread in one dialog. The dialog's button either sends the typed
 * phone number with the same request or closes the dialog. A failure at any step becomes a toast
 * instead.
 */
package com.b.ralmerel.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.b.ralmerel.vo.DeviceVO;
import com.b.ralmerel.vo.RequestPaymentVO;
import com.b.ralmerel.vo.ResponseTransactionModel;
import com.b.ralmerel.vo.ResponseTrxDetailVO;
import com.google.gson.Gson;
import com.ralmerel.utils.CustomEditText;
import com.ralmerel.utils.ResourceFinder;
import com.ralmerel.utils.StringUtils;
import com.ralmerel.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Payment {

	private static final Gson gson = new Gson();

	public static void PaymentXimpay(Activity activity, String itemId, String partnerId, String cbParam, String secretKey) {
		// One request serves the whole payment: show later adds msisdn and ximpayId to it and
		// sends it again with the token unchanged.
		RequestPaymentVO request = new RequestPaymentVO();
		request.setItemId(itemId);
		request.setPartnerId(partnerId);
		request.setCbParam(cbParam);
		// The server checks the secret through this hash; the secret itself is never sent.
		request.setToken(StringUtils.md5(itemId + partnerId + cbParam + secretKey));
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		request.setCarrier(telephony.getNetworkOperatorName());
		request.setDeviceInfo(getDeviceInfo(activity));
		send(activity, request, null);
	}

	/**
	 * Only the app version lookup is guarded; if it fails, that field stays unset and the rest
	 * still goes out.
	 */
	private static DeviceVO getDeviceInfo(Activity activity) {
		DeviceVO device = new DeviceVO();
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		device.setOs("Android");
		device.setOsVer(Build.VERSION.RELEASE);
		device.setDevice(Build.MANUFACTURER + " " + Build.MODEL);
		device.setDeviceId(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
		try {
			device.setAppVersion(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		device.setResolution(metrics.widthPixels + "x" + metrics.heightPixels);
		device.setDensity(String.valueOf(metrics.densityDpi));
		return device;
	}

	// On a failure the buyer gets a toast and the dialog is closed.
	private static void send(final Activity activity, final RequestPaymentVO request, final Dialog dialog) {
		final String url = activity.getString(getId(activity, "string", "ximpay_url"));
		// The network work runs on a new thread because Android forbids it on the main thread. The
		// result comes back through runOnUiThread, the only thread allowed to touch toasts and
		// dialogs.
		new Thread(new Runnable() {
			public void run() {
				ResponseTransactionModel response = null;
				String error = null;
				try {
					response = post(url, request);
				} catch (Exception e) {
					error = "Payment server unavailable: " + e.getMessage();
				}
				// post either returns a page or throws, so exactly one of page and message is set.
				final ResponseTransactionModel page = response;
				final String message = error;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (page == null) {
							new ToastUtils().showToast(activity, message);
							if (dialog != null) {
								dialog.dismiss();
							}
						} else {
							show(activity, request, dialog, page);
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Any non-200 status, I/O error or empty body throws. For example, a 500 reply becomes "HTTP
	 * 500", which send shows as "Payment server unavailable: HTTP 500".
	 */
	private static ResponseTransactionModel post(String url, RequestPaymentVO request) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(gson.toJson(request).getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8");
			ResponseTransactionModel page = gson.fromJson(in, ResponseTransactionModel.class);
			in.close();
			// Gson gives null rather than throwing for an empty body.
			if (page == null) {
				throw new IOException("empty answer");
			}
			return page;
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * The layout is set only when the first page creates the dialog. Later pages refill the same
	 * views, and show() keeps the open dialog on screen.
	 */
	private static void show(final Activity activity, final RequestPaymentVO request, Dialog current,
			final ResponseTransactionModel page) {
		if (current == null) {
			current = new Dialog(activity);
			current.setContentView(getId(activity, "layout", "ximpay_dialog"));
		}
		final Dialog dialog = current;
		dialog.setTitle(page.getPageTitle());

		StringBuilder detail = new StringBuilder();
		ResponseTrxDetailVO trx = page.getTransactionDetail();
		if (trx != null) {
			String[] lines = { trx.getPartnerName(), trx.getItemName(), trx.getItemPrice(), trx.getItemPriceInfo(),
					trx.getWording(), trx.getWording_guide() };
			for (String line : lines) {
				appendLine(detail, line);
			}
		}
		appendLine(detail, page.getCsNumber());
		((TextView) dialog.findViewById(getId(activity, "id", "ximpay_detail"))).setText(detail);

		final CustomEditText entry = dialog.findViewById(getId(activity, "id", "ximpay_entry"));
		// A hint caption marks a page that asks for a phone number; without one, the entry is
		// hidden and the button only closes the dialog.
		final boolean hasEntry = !StringUtils.isBlank(page.getHintCaption());
		// Cleared on each page so a number typed earlier does not carry over.
		entry.setText("");
		entry.setHint(page.getHintCaption());
		entry.setVisibility(hasEntry ? View.VISIBLE : View.GONE);

		Button button = dialog.findViewById(getId(activity, "id", "ximpay_button"));
		button.setText(page.getButtonCaption());
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!hasEntry) {
					dialog.dismiss();
					return;
				}
				String msisdn = entry.getText().toString();
				// A blank entry sends nothing: the page stays and the hint is repeated as a toast.
				if (StringUtils.isBlank(msisdn)) {
					new ToastUtils().showToast(activity, page.getHintCaption());
					return;
				}
				request.setMsisdn(msisdn.trim());
				request.setXimpayId(page.getTransactionDetail().getXimpayId());
				send(activity, request, dialog);
			}
		});
		dialog.show();
	}

	/**
	 * For example, "Demo Games" then "100 Gems" give "Demo Games\n100 Gems"; null or blank lines
	 * add nothing, not even a newline.
	 */
	private static void appendLine(StringBuilder text, String line) {
		if (!StringUtils.isBlank(line)) {
			text.append(text.length() > 0 ? "\n" : "").append(line);
		}
	}

	/**
	 * An unknown name gives 0, as ResourceFinderTest shows.
	 */
	private static int getId(Activity activity, String type, String name) {
		return ResourceFinder.getResourceId(activity.getPackageName(), type, name);
	}
}
