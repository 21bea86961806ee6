package com.google.android.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.location.data.ApIdCodec;
import com.google.android.location.os.real.SdkSpecificBase;
import com.google.android.location.os.real.StateNames;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The collection policy's US check, over the device's SIM and network countries as the engine's
 * platform (os/real) reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorCollectionPolicyTest {
  private ShadowTelephonyManager telephony;
  private SensorCollectionPolicy policy;

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    // The policy is reset before init() and again after each test, so no test sees another test's
    // policy.
    SensorCollectionPolicy.reset();
    policy = SensorCollectionPolicy.init(new StateNames(context));
  }

  @After
  public void tearDown() {
    SensorCollectionPolicy.reset();
  }

  @Test
  public void aUsTowerCountsAsUsUnlessTheHomeCountryIsAnother() {
    telephony.setSimCountryIso("us");
    telephony.setNetworkCountryIso("us");
    // MCC 310 is a US country code.
    policy.setInUsFromNetwork(new ApIdCodec(1, 310, 310));
    assertTrue(policy.isInUsAccordingToNetwork);

    // A home country other than the US decides, whatever the tower's MCC.
    telephony.setSimCountryIso("de");
    policy.setInUsFromNetwork(new ApIdCodec(1, 310, 310));
    assertFalse(policy.isInUsAccordingToNetwork);
  }

  @Test
  public void theServingCellReadFromTelephonyDecides() {
    // With both countries empty, the decision falls to the cell read from telephony.
    telephony.setSimCountryIso("");
    telephony.setNetworkCountryIso("");
    telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
    // The first three digits of the operator code are the MCC: 310 here.
    telephony.setSimOperator("310260");
    telephony.setNetworkOperator("310260");
    ApIdCodec[] cells = SdkSpecificBase.getInstance().getCellInfo(
        (TelephonyManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.TELEPHONY_SERVICE), 0, 0);
    policy.setInUsFromNetwork(cells[0]);
    assertTrue(policy.isInUsAccordingToNetwork);

    // A German SIM on a German network.
    telephony.setSimOperator("26201");
    telephony.setNetworkOperator("26201");
    policy.setInUsFromNetwork(SdkSpecificBase.getInstance().getCellInfo(
        (TelephonyManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.TELEPHONY_SERVICE), 0, 0)[0]);
    assertFalse(policy.isInUsAccordingToNetwork);
  }

  @Test
  public void unknownCountriesFallBackToTheTowerAndCdmaExclusions() {
    telephony.setSimCountryIso("");
    telephony.setNetworkCountryIso("");
    // GSM: only US MCCs.
    policy.setInUsFromNetwork(new ApIdCodec(1, 262, 262));
    assertFalse(policy.isInUsAccordingToNetwork);
    // CDMA: a SID inside the US ranges counts, one on the excluded list does not.
    policy.setInUsFromNetwork(new ApIdCodec(2, 4000, 4000));
    assertTrue(policy.isInUsAccordingToNetwork);
    policy.setInUsFromNetwork(new ApIdCodec(2, 4100, 4100));
    assertFalse(policy.isInUsAccordingToNetwork);
    // No tower: never US.
    policy.setInUsFromNetwork(null);
    assertFalse(policy.isInUsAccordingToNetwork);
  }
}
