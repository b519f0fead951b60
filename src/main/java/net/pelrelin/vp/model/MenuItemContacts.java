/*
 * Holds a contacts entry for a menu list. It has an id, a title and subtitle, seven contact
 * strings (phone, telegramChannel, whatsapp, vk, fb, mail, telegramChat) and an optional icon, and
 * it reports the contacts type tag through MenuItemBase. Every String is non-null: the constructor
 * and each String setter throw on null, while icon may be null. The mask constructor supplies
 * defaults only for id, title, subtitle and icon.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.MenuItemBase;

public final class MenuItemContacts implements MenuItemBase {
   public static final int $stable = 8;
   private int id;
   private String name;
   private String subTitle;
   private String phone;
   private String telegramChannel;
   private String whatsapp;
   private String vk;
   private String fb;
   private String mail;
   private String telegramChat;
   private Integer icon;

   /**
    * All nine String arguments are checked before any field is assigned, so a null in any of them
    * throws and no object is returned; icon is the only nullable parameter and is stored as given.
    */
   public MenuItemContacts(int id, String name, String subTitle, String phone, String telegramChannel, String whatsapp, String vk, String fb, String mail, String telegramChat, Integer icon) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(subTitle, "subTitle");
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(telegramChannel, "telegramChannel");
      Intrinsics.checkNotNullParameter(whatsapp, "whatsapp");
      Intrinsics.checkNotNullParameter(vk, "vk");
      Intrinsics.checkNotNullParameter(fb, "fb");
      Intrinsics.checkNotNullParameter(mail, "mail");
      Intrinsics.checkNotNullParameter(telegramChat, "telegramChat");
      this.id = id;
      this.name = name;
      this.subTitle = subTitle;
      this.phone = phone;
      this.telegramChannel = telegramChannel;
      this.whatsapp = whatsapp;
      this.vk = vk;
      this.fb = fb;
      this.mail = mail;
      this.telegramChat = telegramChat;
      this.icon = icon;
   }

   // Default-argument constructor: each set bit in mask selects the default value for that parameter.
   public MenuItemContacts(int id, String name, String subTitle, String phone, String telegramChannel, String whatsapp, String vk, String fb, String mail, String telegramChat, Integer icon, int mask, DefaultConstructorMarker marker) {
      // Only bits 1, 2, 4 and 1024 are tested, standing for id, name, subTitle and icon. The seven
      // contact strings pass through whatever their bits say, so they must be non-null here too.
      // Example: mask 1031 (1+2+4+1024) gives id 0, name and subTitle as empty strings and icon
      // null, with the contact strings kept as passed.
      this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : subTitle, phone, telegramChannel, whatsapp, vk, fb, mail, telegramChat,
            (mask & 1024) != 0 ? null : icon);
   }

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public String getSubTitle() {
      return this.subTitle;
   }

   /**
    * The type tag comes from MenuItemBase's shared constant rather than a field, so every instance
    * reports the same value and no setter can change it.
    */
   public int getItemType() {
      return MenuItemBase.Companion.getTYPE_CONTACTS();
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getTelegramChannel() {
      return this.telegramChannel;
   }

   public final String getWhatsapp() {
      return this.whatsapp;
   }

   public final String getVk() {
      return this.vk;
   }

   public final String getFb() {
      return this.fb;
   }

   public final String getMail() {
      return this.mail;
   }

   public final String getTelegramChat() {
      return this.telegramChat;
   }

   public Integer getIcon() {
      return this.icon;
   }

   /**
    * Any int is accepted, including 0 and negatives; nothing checks it against other items.
    */
   public void setId(int id) {
      this.id = id;
   }

   public void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public void setSubTitle(String subTitle) {
      Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
      this.subTitle = subTitle;
   }

   /**
    * Like each contact-string setter below, this rejects null, so the non-null state set up by the
    * constructor holds for the object's whole life.
    */
   public final void setPhone(String phone) {
      Intrinsics.checkNotNullParameter(phone, "<set-?>");
      this.phone = phone;
   }

   public final void setTelegramChannel(String telegramChannel) {
      Intrinsics.checkNotNullParameter(telegramChannel, "<set-?>");
      this.telegramChannel = telegramChannel;
   }

   public final void setWhatsapp(String whatsapp) {
      Intrinsics.checkNotNullParameter(whatsapp, "<set-?>");
      this.whatsapp = whatsapp;
   }

   public final void setVk(String vk) {
      Intrinsics.checkNotNullParameter(vk, "<set-?>");
      this.vk = vk;
   }

   public final void setFb(String fb) {
      Intrinsics.checkNotNullParameter(fb, "<set-?>");
      this.fb = fb;
   }

   public final void setMail(String mail) {
      Intrinsics.checkNotNullParameter(mail, "<set-?>");
      this.mail = mail;
   }

   public final void setTelegramChat(String telegramChat) {
      Intrinsics.checkNotNullParameter(telegramChat, "<set-?>");
      this.telegramChat = telegramChat;
   }

   /**
    * icon is the one reference field with no null check; null is accepted and stored as-is.
    */
   public void setIcon(Integer icon) {
      this.icon = icon;
   }
}
