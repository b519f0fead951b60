/*
 * Describes the fields collected for one measurement. It covers an id; a person's name in three
 * parts plus a separate full name; a number and a mail; an address from city down to apartment,
 * entrance, storey and door code; a free comment; and a date. Each value has a paired getter and
 * setter, and nothing here ties the full name to its parts.
 */
package net.pelrelin.vp.model;

import java.util.Date;

public interface NewMeasurement {
   int getId();

   void setId(int id);

   String getSurname();

   void setSurname(String surname);

   String getName();

   void setName(String name);

   String getPatronymic();

   void setPatronymic(String patronymic);

   String getFullName();

   void setFullName(String fullName);

   String getNumber();

   void setNumber(String number);

   String getMail();

   void setMail(String mail);

   String getCity();

   void setCity(String city);

   String getStreet();

   void setStreet(String street);

   String getHouse();

   void setHouse(String house);

   String getApartment();

   void setApartment(String apartment);

   String getEntrance();

   void setEntrance(String entrance);

   String getStorey();

   void setStorey(String storey);

   String getDoorphoneCode();

   void setDoorphoneCode(String doorphoneCode);

   String getComment();

   void setComment(String comment);

   Date getMeasurementDate();

   void setMeasurementDate(Date measurementDate);
}
