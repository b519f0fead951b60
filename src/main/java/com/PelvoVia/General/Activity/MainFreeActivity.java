/*
 * Main call-log host for the free build: every settings entry point checks the purchased license
 * first. Licensed users get the parent's screen. Others get the free settings activity opened with
 * an action naming the section. It also runs the billing connection: initializeBilling builds one
 * client and connects, and setup success or any purchase update makes billingManager query
 * purchases. Ads are created in onCreate unless the app is ad-free, then paused, reset and
 * destroyed with the activity lifecycle. Returns from the offer screen (code 118) or free settings
 * (code 1) trigger refreshLicenseState, which updates the side menu and the ads' licensed flag.
 */
package com.PelvoVia.General.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.PelvoVia.license.OfferActivityNew;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import ads.Ad;
import ads.AdFactory;
import ads.AdsInitializer;
import app.control.PelvoViaApp;
import billing.BillingConnectionListener;
import billing.PurchaseUpdateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import activities.CallLogHost;
import billing.SubscriptionState;

import java.util.List;

public class MainFreeActivity extends CallLogHost  implements BillingConnectionListener,PurchaseUpdateListener,
        app.rallevo.VoiceRecordsFragment.OnVoiceRecordsFragmentListener { // the voice records pages' host
    /**
     * Null until initializeBilling first runs, which is why onDestroy checks it before ending the
     * connection.
     */
    private BillingClient billingClient;
    /**
     * The four ad fields are set in onCreate when not ad-free, or lazily in refreshLicenseState.
     * The pause, reset and destroy calls use them without null checks whenever isAdFree is false.
     */
    private Ad bannerAd;
    private Ad offerAd;
    private Ad interstitialAd;
    private Ad nativeAd;


    @Override
    public void openRecordingQualitySettings(){
        if(isLicensed()){
            super.openRecordingQualitySettings();
        }else{
            // For example, an unlicensed tap here starts the free settings activity with the
            // recording-quality action. The same pattern repeats for each section below.
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_QUALITY");
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id){
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void openFilterCallRecorderSettings(){
        if(isLicensed()){
            super.openFilterCallRecorderSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_FILTER_CALL_RECORDER");
        }
    }

    @Override
    public void openCloudStorageSettings(){
        if(isLicensed()){
            super.openCloudStorageSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_CLOUD_STORAGE");
        }
    }

    @Override
    public void showBannerAd(){
        if(!isLicensed()){
            AdsInitializer.instance.showAd(bannerAd);
        }
    }

    @Override
    public void showOffer(){
            // Unlike the ad methods, the offer opens whether or not a license is held.
            openOfferActivity();
    }

    @Override
    public void openSecuritySettings(){
        if(isLicensed()){
            super.openSecuritySettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_SECURITY");
        }
    }

    @Override
    public void showInterstitialAd(){
        if(!isLicensed()){
            AdsInitializer.instance.showAd(interstitialAd);
        }
    }

    @Override
    public void openRecordingRulesSettings(){
        if(isLicensed()){
            super.openRecordingRulesSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_RULES");
        }
    }

    @Override
    public void openBackupSettings(){
        if(isLicensed()){
            super.openBackupSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_BACKUP");
        }
    }

    @Override
    public boolean isFreeVersion() {
        return !isLicensed();
    }

    @Override
    public boolean isLicensed() {
        // The license state comes from the application's static check, so every gate in this class
        // reads the same value.
        return PelvoViaApp.isLicensePurchased();
    }

    @Override
    public void openGestureControlSettings(){
        if(isLicensed()){
            super.openGestureControlSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_GESTURE_CONTROL");
        }
    }

    @Override
    public void openSettings(){
        if(isLicensed()){
            super.openSettings();
        }else{
            Intent openSettings;
            openSettings = new Intent();
            openSettings.setClass(getApplicationContext(), CVRFreeSettingsActivity.class);
            // Request code 1 makes onActivityResult refresh the license state when the free
            // settings screen closes.
            startActivityForResult(openSettings, 1);
        }
    }

    @Override
    public void openStorageRulesSettings(){
        if(isLicensed()){
            super.openStorageRulesSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_STORAGE_RULES");
        }
    }

    @Override
    public void openNotificationsSettings(){
        if(isLicensed()){
            super.openNotificationsSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_NOTIFICATIONS");
        }
    }

    @Override
    public void openDebugSettings(){
        if(isLicensed()){
            super.openDebugSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_DEBUG");
        }
    }

    @Override
    public void openUiSettings() {
        if(isLicensed()){
            super.openUiSettings();
        }else{
            openSettingsAction("com.PelvoVia.General.Activity.action.ACTION_PREF_UI");
        }
    }

    /**
     * Started without a result request, so returning from these section screens does not refresh
     * the license state.
     */
    private void openSettingsAction(String action) {
        Intent openSettings;
        openSettings = new Intent(getApplicationContext(), CVRFreeSettingsActivity.class);
        openSettings.setAction(action);
        startActivity(openSettings);
    }

    /**
     * Compared with the billing response code; 0 is the Play Billing success code.
     */
    public static final int defaultCode = 0;


    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("License", "onBillingSetupFinished" + billingResult.getDebugMessage());
        // Only a successful setup hands the client to billingManager and queries purchases; any
        // other result is just logged.
        if (billingResult.getResponseCode() == defaultCode) {
            Log.d("License", "The BillingClient is ready. You can query purchases here.");
            billingManager.setBillingClient(billingClient);
            billingManager.queryPurchases(this);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // The callback re-queries purchases once the update is handled. It returns null to satisfy
        // the Kotlin Unit return type.
        SubscriptionState.Companion.handlePurchasesUpdated(billingClient, billingResult, list, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                billingManager.queryPurchases(MainFreeActivity.this);
                return null;
            }
        });
    }

    @Override
    public void initializeBilling() {
        Log.d("License", "initializeBilling");
        // The client, with this activity as purchase listener and pending purchases enabled, is
        // built and SubscriptionState initialised only once. Later calls just start the connection
        // again on the existing client.
        if (this.billingClient == null) {
            this.billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
            SubscriptionState.Companion.initialize(this, billingManager.getConfig());
        }
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("License", "onBillingServiceDisconnected");
        // A disconnect triggers a purchase query through billingManager rather than a new
        // connection attempt.
        billingManager.queryPurchases(this);
    }

    protected void refreshLicenseState() {
        // The side menu receives the current purchases list from billingManager's purchase state,
        // cast to a raw List.
        sideMenu.refresh(getMenuState(), (List) billingManager.getPurchaseState().getPurchases().getValue());
        if (this.isLicensed()) {
            AdsInitializer.instance.setLicensed(true);
        } else {
            AdsInitializer.instance.setLicensed(false);
            // Each ad is created only if still null, so repeated refreshes reuse existing ads. The
            // offer ad gets request code 118, the same code the offer screen uses.
            if (bannerAd == null)
                bannerAd = AdFactory.instance.createBannerAd(this);
            if (offerAd == null)
                offerAd = AdFactory.instance.createOfferAd(this, 118);
            if (nativeAd == null)
                nativeAd = AdFactory.instance.createNativeAd(this);
            if (interstitialAd == null)
                interstitialAd = AdFactory.instance.createInterstitialAd(this);
        }
        // update runs after the licensed flag is set in either branch, so it sees the new state.
        AdsInitializer.instance.update();
        Log.d("License", this.isLicensed() ? "Лицензия активна!" : "Лицензия не активна!");
    }

    private void openOfferActivity() {
        //переход на окно лицензировния
        startActivityForResult(new Intent(this, OfferActivityNew.class), 118);
    }

    @Override
    public void onDestroy() {
        // Ads are released before the billing connection ends and before the parent's teardown.
        if (!isAdFree()) {
            bannerAd.destroy();
            offerAd.destroy();
            nativeAd.destroy();
            interstitialAd.destroy();
        }

        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAdFree()) {
            // AdsInitializer is started and told the license state before any ad is created; the
            // native ad is then registered with it.
            AdsInitializer.instance.start(this);
            AdsInitializer.instance.setLicensed(isLicensed());
            bannerAd = AdFactory.instance.createBannerAd(this);

            offerAd = AdFactory.instance.createOfferAd(this, 118);
            interstitialAd = AdFactory.instance.createInterstitialAd(this);
            nativeAd = AdFactory.instance.createNativeAd(this);
            AdsInitializer.instance.setNativeAd(nativeAd);
        }
    }

    @Override
    public void onPause() {
        if (!isAdFree()) {
            bannerAd.pause();
            offerAd.pause();
            nativeAd.pause();
            interstitialAd.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdFree()) {
            // Every resume re-queries purchases, so a purchase made elsewhere is picked up, and
            // then resets each ad.
            billingManager.queryPurchases(this);
            bannerAd.reset();
            offerAd.reset();
            nativeAd.reset();
            interstitialAd.reset();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the offer screen (118) and free settings (1) can change the license, so either
        // return refreshes it.
        if (requestCode == 118 || requestCode == 1) {
            refreshLicenseState();
        }
    }

    //вызывается при любом нажатии на кнопку
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /** The voice records pages (VoiceRecordsFragment) report a loaded list and a tapped record as the call records'
     *  pages do (onRecordsLoaded, onListItemClick); a ticked record (onCheck) is CallLogHost's. */
    @Override
    public void onTypeChanged(int type) {
        onRecordsLoaded(type);
    }

    @Override
    public boolean onChildClick(android.widget.ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child position is passed on as the list position and the group position is dropped.
        // Returning true marks the click as handled.
        onListItemClick(parent, v, childPosition, id);
        return true;
    }
}
