/*
 * Mutable holder implementing NewMeasurement, with one private field for each interface property.
 * A new instance starts with every String empty, id 0 and no date. Each String setter throws on
 * null, so the String getters never return null. The date is the only reference value that may be
 * null. The fields are independent: setting surname, name or patronymic does not touch fullName.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class NewMeasurementModel implements NewMeasurement {
   public static final int $stable = 8;
   private int id;
   private String surname;
   private String name;
   private String patronymic;
   private String fullName;
   private String number;
   private String mail;
   private String city;
   private String street;
   private String house;
   private String apartment;
   private String entrance;
   private String storey;
   private String doorphoneCode;
   private String comment;
   /**
    * Left null by the constructor; it stays null until setMeasurementDate is called with a value.
    */
   private Date measurementDate;

   /**
    * Every String field starts as "" rather than null, so each String getter returns a non-null
    * value from the moment of construction; id is left at the int default 0.
    */
   public NewMeasurementModel() {
      this.surname = "";
      this.name = "";
      this.patronymic = "";
      this.fullName = "";
      this.number = "";
      this.mail = "";
      this.city = "";
      this.street = "";
      this.house = "";
      this.apartment = "";
      this.entrance = "";
      this.storey = "";
      this.doorphoneCode = "";
      this.comment = "";
   }

   /**
    * May return null, unlike every String getter. The stored Date object is returned directly, so
    * changes a caller makes to it show up in this model.
    */
   public Date getMeasurementDate() {
      return this.measurementDate;
   }

   public int getId() {
      return this.id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getSurname() {
      return this.surname;
   }

   /**
    * Throws on null, like every String setter in this class, so the non-null state set by the
    * constructor holds.
    */
   public void setSurname(String surname) {
      Intrinsics.checkNotNullParameter(surname, "<set-?>");
      this.surname = surname;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public String getPatronymic() {
      return this.patronymic;
   }

   public void setPatronymic(String patronymic) {
      Intrinsics.checkNotNullParameter(patronymic, "<set-?>");
      this.patronymic = patronymic;
   }

   public String getFullName() {
      return this.fullName;
   }

   /**
    * Stored as given; it is not built from surname, name and patronymic and is not updated when
    * they change.
    */
   public void setFullName(String fullName) {
      Intrinsics.checkNotNullParameter(fullName, "<set-?>");
      this.fullName = fullName;
   }

   public String getNumber() {
      return this.number;
   }

   public void setNumber(String number) {
      Intrinsics.checkNotNullParameter(number, "<set-?>");
      this.number = number;
   }

   public String getMail() {
      return this.mail;
   }

   public void setMail(String mail) {
      Intrinsics.checkNotNullParameter(mail, "<set-?>");
      this.mail = mail;
   }

   public String getCity() {
      return this.city;
   }

   public void setCity(String city) {
      Intrinsics.checkNotNullParameter(city, "<set-?>");
      this.city = city;
   }

   public String getStreet() {
      return this.street;
   }

   public void setStreet(String street) {
      Intrinsics.checkNotNullParameter(street, "<set-?>");
      this.street = street;
   }

   public String getHouse() {
      return this.house;
   }

   public void setHouse(String house) {
      Intrinsics.checkNotNullParameter(house, "<set-?>");
      this.house = house;
   }

   public String getApartment() {
      return this.apartment;
   }

   public void setApartment(String apartment) {
      Intrinsics.checkNotNullParameter(apartment, "<set-?>");
      this.apartment = apartment;
   }

   public String getEntrance() {
      return this.entrance;
   }

   public void setEntrance(String entrance) {
      Intrinsics.checkNotNullParameter(entrance, "<set-?>");
      this.entrance = entrance;
   }

   public String getStorey() {
      return this.storey;
   }

   public void setStorey(String storey) {
      Intrinsics.checkNotNullParameter(storey, "<set-?>");
      this.storey = storey;
   }

   public String getDoorphoneCode() {
      return this.doorphoneCode;
   }

   public void setDoorphoneCode(String doorphoneCode) {
      Intrinsics.checkNotNullParameter(doorphoneCode, "<set-?>");
      this.doorphoneCode = doorphoneCode;
   }

   public String getComment() {
      return this.comment;
   }

   public void setComment(String comment) {
      Intrinsics.checkNotNullParameter(comment, "<set-?>");
      this.comment = comment;
   }

   /**
    * There is no null check, so passing null clears the date; the reference is stored directly,
    * not copied.
    */
   public void setMeasurementDate(Date measurementDate) {
      this.measurementDate = measurementDate;
   }
}
