/*
 * A dialog fragment that asks for a phone number for a payment instrument, an address, or both,
 * then validates the entries and sends updates through a wallet service connection. The arguments
 * bundle built by the factories decides the flow: bit 1 means an instrument is present and bit 2
 * means an address is present. Results come back through PaymentEditServiceListener, which reads
 * and writes the package-private pending fields and calls setBusy. The callback is registered in
 * onResume and unregistered in onSaveInstanceState under a save point that is stored in the state
 * bundle. The host activity must implement LoadingIndicator.
 */
package com.android.cts.gms.wallet.editdialog;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.ui.BaseDialogFragment;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.account.AddressHintsSource;
import com.android.cts.gms.wallet.common.account.AddressSourceProvider;
import com.android.cts.gms.wallet.common.account.ContextAddressSource;
import com.android.cts.gms.wallet.common.ui.AddressSuggestionAdapter;
import com.android.cts.gms.wallet.common.ui.FormEditText;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.android.cts.gms.wallet.common.ui.validator.PhoneNumberValidator;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.android.cts.gms.wallet.service.NetworkPaymentServiceConnection;
import com.android.cts.gms.wallet.service.PaymentConnection;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.buy.request.Order;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.PaymentInfo2;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;

/**
 * Shows a dialog asking for a phone number for the instrument, the address or both.
 */
public final class PaymentEditDialog extends BaseDialogFragment implements DialogInterface.OnClickListener,
		DialogInterface.OnKeyListener, android.view.View.OnClickListener {

	/**
	 * Callback index in the service that is kept across recreation. A value of -1 means none is
	 * held, so onSaveInstanceState asks the service for the current index.
	 */
	private int pendingSavePoint = -1;
	/**
	 * True only while a combined submit is waiting for the second of its two results.
	 */
	boolean pendingUpdate = false;
	/**
	 * The first result of a combined update is held here until the second result arrives.
	 */
	ItemSpec pendingInstrument = null;
	Address2 pendingAddress = null;
	FormEditText instrumentEditText = null;
	FormEditText addressEditText = null;
	/**
	 * Address2 protos read from the "addressHints" argument; attachSuggestions reads this field.
	 */
	private ArrayList addressHints = null;
	PaymentConnection walletService;
	View dialogView;
	/**
	 * The same instance is registered, indexed and unregistered, so the service can match it each
	 * time.
	 */
	final WalletServiceCallback serviceCallback = new PaymentEditServiceListener(this);
	AlertDialog dialog;
	Button positiveButton;
	/**
	 * The listener is null-checked at every use; when it is null, outcomes are not reported and
	 * service results do not dismiss the dialog.
	 */
	PaymentEditListener listener;
	LoadingIndicator spinnerListener;

	/**
	 * Sets only the "instrument" key, so getFlowType returns 1.
	 */
	public static PaymentEditDialog newInstance(ItemSpec itemSpec, BuyFlowConfig config,
			Account account, ArrayList array) {
		Bundle bundle = new Bundle();
		ProtoUtils.putProto(bundle, "instrument", itemSpec);
		bundle.putParcelable("config", config);
		bundle.putParcelable("account", account);
		// The hints go into the arguments so they are restored along with the fragment.
		ProtoUtils.putProtoList(bundle, "addressHints", array);
		PaymentEditDialog paymentEditDialog = new PaymentEditDialog();
		paymentEditDialog.setArguments(bundle);
		return paymentEditDialog;
	}

	/**
	 * Sets only the "address" key, so getFlowType returns 2.
	 */
	public static PaymentEditDialog newInstance(Address2 address, BuyFlowConfig config,
			Account account, ArrayList array) {
		Bundle bundle = new Bundle();
		ProtoUtils.putProto(bundle, "address", address);
		bundle.putParcelable("config", config);
		bundle.putParcelable("account", account);
		ProtoUtils.putProtoList(bundle, "addressHints", array);
		PaymentEditDialog paymentEditDialog = new PaymentEditDialog();
		paymentEditDialog.setArguments(bundle);
		return paymentEditDialog;
	}

	/**
	 * Sets both keys, so getFlowType returns 3.
	 */
	public static PaymentEditDialog newInstance(ItemSpec itemSpec, Address2 address,
			BuyFlowConfig config, Account account, ArrayList array) {
		Bundle bundle = new Bundle();
		ProtoUtils.putProto(bundle, "address", address);
		ProtoUtils.putProto(bundle, "instrument", itemSpec);
		bundle.putParcelable("config", config);
		bundle.putParcelable("account", account);
		ProtoUtils.putProtoList(bundle, "addressHints", array);
		PaymentEditDialog paymentEditDialog = new PaymentEditDialog();
		paymentEditDialog.setArguments(bundle);
		return paymentEditDialog;
	}

	@Override
	public final Dialog createDialog(Bundle bundle)
	{
		Bundle arguments = getArguments();
		BuyFlowConfig config = arguments.getParcelable("config");
		Account account = arguments.getParcelable("account");
		// Connects at most once per instance; onDestroy disconnects and nulls the connection.
		if (walletService == null) {
			walletService = new NetworkPaymentServiceConnection(1, config, account,
					getActivity().getApplicationContext());
			walletService.connect();
		}
		dialogView = getActivity().getLayoutInflater()
				.inflate(LayoutIds.phoneNumberDialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// When the device reports a phone number, it is formatted, prefilled into each visible
		// field and selects the "with number" title.
		String phone = CryptoUtil.getPhoneNumber(getActivity());
		boolean hasPhone = !TextUtils.isEmpty(phone);
		if (hasPhone) {
			phone = PhoneNumberUtils.formatNumber(phone);
		}
		// The factories above always give 1, 2 or 3 here.
		int type = getFlowType();
		int titleId = 0;
		switch (type) {
			case 1:
				titleId = hasPhone ? StringResources.instrumentPhoneTitleWithNumber : StringResources.instrumentPhoneTitle;
				break;
			case 2:
				titleId = hasPhone ? StringResources.addressPhoneTitleWithNumber : StringResources.addressPhoneTitle;
				break;
			case 3:
				titleId = hasPhone ? StringResources.bothPhoneTitleWithNumber : StringResources.bothPhoneTitle;
				break;
		}
		builder.setTitle(titleId);
		TextView headerView = (TextView) dialogView.findViewById(ViewIds.phoneExplanation);
		int explanationId = 0;
		switch (type) {
			case 1:
				explanationId = StringResources.instrumentPhoneExplanation;
				break;
			case 2:
				explanationId = StringResources.addressPhoneExplanation;
				break;
			case 3:
				explanationId = StringResources.bothPhoneExplanation;
				break;
		}
		headerView.setText(explanationId);
		// The hints must be loaded before attachSuggestions runs below, because it builds
		// suggestion sources from them.
		addressHints = ProtoUtils.getProtoList(arguments,
				"addressHints", Address2.class);
		// For type 3 this block and the address block both run, so both fields are shown.
		if ((type & 1) != 0) {
			// The instrument label is formatted from amount.info of the ItemSpec argument.
			String name = AddressFormatter.format(ProtoUtils.getProto(arguments, "instrument",
					ItemSpec.class).amount.info);
			TextView instrumentHeaderView = (TextView) dialogView
					.findViewById(ViewIds.instrumentName);
			instrumentHeaderView.setText(name);
			instrumentHeaderView.setVisibility(View.VISIBLE);
			instrumentEditText = ((FormEditText) dialogView
					.findViewById(ViewIds.instrumentPhone));
			attachSuggestions(instrumentEditText);
			instrumentEditText.setVisibility(View.VISIBLE);
			if (hasPhone) {
				instrumentEditText.setText(phone);
			}
		}
		if ((type & 2) != 0) {
			String addressName = AddressFormatter.format(ProtoUtils.getProto(arguments, "address",
					Address2.class).info);
			TextView addressHeaderView = (TextView) dialogView
					.findViewById(ViewIds.addressName);
			addressHeaderView.setText(addressName);
			addressHeaderView.setVisibility(View.VISIBLE);
			addressEditText = ((FormEditText) dialogView.findViewById(ViewIds.addressPhone));
			attachSuggestions(addressEditText);
			addressEditText.setVisibility(View.VISIBLE);
			if (hasPhone) {
				addressEditText.setText(phone);
			}
		}
		builder.setView(dialogView);
		builder.setPositiveButton(StringResources.positiveButtonLabel, this);
		builder.setNegativeButton(StringResources.negativeButtonLabel, this);
		builder.setOnKeyListener(this);
		// Kept so that onStart can fetch the positive button and the view click handler can check
		// which button was tapped.
		dialog = builder.create();
		return dialog;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// setBusy calls the activity through LoadingIndicator, so any other activity is rejected
		// here.
		if (!(activity instanceof LoadingIndicator)) {
			throw new IllegalStateException(
					activity.toString() + " must implement " +
							"ProgressSpinnerListener interface!");
		}
		spinnerListener = (LoadingIndicator) activity;
	}

	@Override
	public final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		if (bundle != null) {
			// Restores the values written by onSaveInstanceState.
			pendingSavePoint = bundle.getInt("savePoint", -1);
			if (bundle.containsKey("pendingAddress")) {
				pendingAddress = ProtoUtils.getProto(bundle,
						"pendingAddress", Address2.class);
			}
			if (bundle.containsKey("pendingInstrument")) {
				pendingInstrument = ProtoUtils.getProto(bundle,
						"pendingInstrument", ItemSpec.class);
			}
			pendingUpdate = bundle.getBoolean("pendingUpdate");
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// The positive button's click listener is replaced here so a tap calls submit without the
		// dialog closing on its own.
		positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		positiveButton.setOnClickListener(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Registers with the stored save point, or -1, and then clears it so that the next save
		// queries the service again.
		walletService.registerCallback(serviceCallback, pendingSavePoint);
		pendingSavePoint = -1;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (walletService != null) {
			walletService.disconnect();
			walletService = null;
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		// Only when no save point is held: records the callback's index and unregisters it, and
		// onResume later registers with that index. A second save before resume reuses the held
		// index.
		if (pendingSavePoint < 0) {
			pendingSavePoint = walletService.indexOfCallback(serviceCallback);
			walletService.unregisterCallback(serviceCallback);
		}
		bundle.putInt("savePoint", pendingSavePoint);
		bundle.putBoolean("pendingUpdate", pendingUpdate);
		if (pendingAddress != null) {
			ProtoUtils.putProto(bundle, "pendingAddress", pendingAddress);
		}
		if (pendingInstrument != null) {
			ProtoUtils.putProto(bundle, "pendingInstrument", pendingInstrument);
		}
	}

	@Override
	public final void onClick(DialogInterface dialog, int btnType)
	{
		// The negative button reports status 0 to the listener.
		if (btnType == DialogInterface.BUTTON_POSITIVE) {
			submit();
		} else {
			if (listener != null) {
				listener.onStatusChanged(0);
			}
		}
	}

	@Override
	public final void onClick(View btnView)
	{
		// Only the positive button is given this view listener, in onStart.
		Preconditions.checkArgument(btnView == dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		submit();
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		boolean isBackPressed = false;
		if (listener != null) {
			// Back is treated as cancel, but only when a listener is set, and otherwise the key
			// passes through.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				listener.onStatusChanged(0);
				dismiss();
				isBackPressed = true;
			}
		}
		return isBackPressed;
	}

	private void submit()
	{
		int type = getFlowType();
		// A field is validated only if its bit is set, and an absent field counts as valid. For
		// example, type 2 yields true here without touching instrumentEditText, which stays null.
		boolean validInstrumentName = ((type & 1) == 0)
				|| instrumentEditText.validate();
		boolean validAddressName = ((type & 2) == 0)
				|| addressEditText.validate();
		if (validInstrumentName && validAddressName) {
			if ((type & 1) != 0) {
				setBusy(true);
				ItemSpec instrument = ProtoUtils.getProto(getArguments(),
						"instrument", ItemSpec.class);
				// The request carries the entered phone text in price.target.sku and the
				// instrument id in name, with kind and state set to 1.
				PaymentInfo2 paymentInfo = new PaymentInfo2();
				paymentInfo.price = new LineItem2();
				paymentInfo.price.kind = 1;
				paymentInfo.price.target = new Order();
				paymentInfo.price.target.details = instrument.amount.info;
				paymentInfo.price.target.state = 1;
				paymentInfo.price.target.sku = instrumentEditText.getText().toString();
				paymentInfo.name = instrument.id;
				walletService.updateInstrument(paymentInfo, false);
			}
			if ((type & 2) != 0) {
				setBusy(true);
				Address2 address = ProtoUtils.getProto(getArguments(),
						"address", Address2.class);
				// Maps address.street to name and address.info to contact, and puts the entered
				// phone text in the email field.
				PurchaseDetails2 purchaseDetails = new PurchaseDetails2();
				purchaseDetails.name = address.street;
				purchaseDetails.contact = address.info;
				purchaseDetails.email = addressEditText.getText().toString();
				walletService.updateAddress(purchaseDetails, false);
				// Both parts are being saved: keep the first result until the second one arrives.
				if ((type & 1) != 0) {
					pendingUpdate = true;
				}
			}
		}
	}

	private void attachSuggestions(FormEditText editText)
	{
		// Each field gets a phone validator. Suggestion sources are the hints first, if any, then
		// either the activity's own source or a context-based source.
		editText.addValidator(new PhoneNumberValidator(getString(StringResources.error_invalid_phone_number)));
		ArrayList addressSources = new ArrayList();
		if ((addressHints != null) && (!addressHints.isEmpty())) {
			addressSources.add(new AddressHintsSource(addressHints));
		}
		if ((getActivity() instanceof AddressSourceProvider)) {
			addressSources.add(((AddressSourceProvider) getActivity()).getSuggestionSource());
		} else {
			addressSources.add(new ContextAddressSource(getActivity()));
		}
		if (WalletUtils.isAutocompleteEnabled(getActivity())) {
			// A threshold of 1 shows suggestions after the first typed character.
			editText.setThreshold(1);
			editText.setAdapter(new AddressSuggestionAdapter(getActivity(),
					LayoutIds.phone_suggestion_item, addressSources));
		}
	}

	/**
	 * Returns 1 for an instrument only, 2 for an address only, 3 for both, 0 for neither.
	 */
	private int getFlowType() {
		Bundle arguments = getArguments();
		int type = 0;
		if (arguments.containsKey("instrument")) {
			type = arguments.containsKey("address") ? 3 : 1;
		} else if (arguments.containsKey("address")) {
			type = 2;
		}
		return type;
	}

	/**
	 * Called with true on submit and with false at the end of every service callback.
	 * positiveButton is assigned in onStart, so this must run after onStart.
	 */
	final void setBusy(boolean isBusy)
	{
		spinnerListener.setLoading(isBusy);
		positiveButton.setEnabled(!isBusy);
		if (instrumentEditText != null) {
			instrumentEditText.setEnabled(!isBusy);
		}
		if (addressEditText != null) {
			addressEditText.setEnabled(!isBusy);
		}
	}
}
