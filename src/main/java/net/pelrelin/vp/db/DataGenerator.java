/*
 * Builds sample customers, orders, measurements, estimates and price lists as entity objects;
 * nothing here saves them. The demo methods form a chain: generateDemoCustomer feeds
 * generateDemoOrder, that order feeds generateDemoMeasurement, and that measurement feeds
 * generateDemoEstimate. Each child copies its parent's getId() at build time, so a parent needs
 * its final id before its child is generated. The random methods follow the same order:
 * generateMeasurementsForOrders takes orders, and generateEstimateFromMeasurement takes
 * measurements. Status, unit, calculation and wall type are stored as enum ordinals, so the stored
 * integers depend on the order of the enum constants.
 */
package net.pelrelin.vp.db;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.Measurement;
import net.pelrelin.vp.model.Order;

/**
 * Holds only static constants and static methods; every call builds new entities and its own
 * unseeded Random, so the random methods give different results on each call and share nothing but
 * the name arrays.
 */
public class DataGenerator {
    /**
     * Single-entry name pools: generateOrders makes one order per ORDERS entry, and measurement
     * names cycle over MEASUREMENTS by index modulo its length.
     */
    private static final String[] ORDERS = {"Объект Демо"};
    private static final String[] MEASUREMENTS = {"Спальня Демо"};
    /**
     * Thirteen price item names; generatePrice makes one entry per name, and
     * generateEstimateFromMeasurement uses only the first one to five of them.
     */
    private static final String[] PRICE_ITEMS = {"Мат. Белый", "Периметр", "Криволинейный участок",
            "Доп. углы", "Обводы труб", "Точечные светильники", "Гардина", "Люстра потолочная",
            "Пожарная сигнализация", "Проводка эл.провода", "Отверстие в потолке", "Транспортные",
            "Вентиляция"};
    private static final String[] UNITS = {"шт", "п.м", "м", "кв.м", "кг", "тн",
                                           "л", "у.е."};
    /**
     * Six names; generateCustomers makes one customer per name, in this order.
     */
    private static final String[] CUSTOMERS = {"Иванов Сергей Иванович",
            "Петров Юрий Васильевич", "Сидоров Николай Петрович",
            "Шапошников Вадим Николаевич", "Смирнов Андрей Павлович",
            "Гаспарян Гога Гогавич"};

    public static List<CustomerEntity> generateCustomers() {
        final List<CustomerEntity> customers = new ArrayList<>(CUSTOMERS.length);
        final Random r = new Random();
        for (int i = 0; i < CUSTOMERS.length; i++) {
            r.nextInt(5);
            CustomerEntity e = new CustomerEntity();
            // Ids step by the array length: with six names, i = 0..5 gives 1, 7, 13, 19, 25, 31.
            final int nextId = CUSTOMERS.length * i + 1;
            e.setId(nextId);
            e.setFullName(CUSTOMERS[i]);
            customers.add(e);
        }
        return customers;
    }

    /**
     * Sets only name and phone number and leaves the id at the entity's default; generateDemoOrder
     * copies this id, so the customer should hold its stored id before the order is built.
     */
    public static CustomerEntity generateDemoCustomer() {
        final CustomerEntity e = new CustomerEntity();
        e.setFullName("Смирнов Андрей (Разработчик)");
        e.setNumber("+70000000000");
        return e;
    }

    /**
     * Builds eight estimate rows for one measurement, each valued 500 and linked through
     * measurement.getId(), so the measurement must already hold its id; a null measurement throws
     * NullPointerException on the first getId call.
     */
    public static List<EstimateEntity> generateDemoEstimate(MeasurementEntity measurement) {
        final List<EstimateEntity> estimates = new ArrayList<>();
        EstimateEntity e = new EstimateEntity();
        e.setName("Мат. Белый");
        // Area-based row whose count of 14.4 is given directly here rather than read from the
        // measurement.
        e.setCalculation(Calculation.MULTIPLE_SQUARE.ordinal());
        e.setUnit(Units.SQUARE_METER.ordinal());
        e.setValue(500D);
        e.setCount(14.4D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);

        // This row sets no count, unlike the COUNT rows after it, which give their number of
        // pieces explicitly.
        e = new EstimateEntity();
        e.setName("Доп. углы");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.MULTIPLE_COMPLEMENTARY_ANGLES.ordinal());
        e.setValue(500D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);

        e = new EstimateEntity();
        e.setName("Обводы труб");
        e.setCount(2d);
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);

        e = new EstimateEntity();
        e.setName("Точечные светильники");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setCount(8d);
        e.setValue(500D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);

        e = new EstimateEntity();
        e.setName("Люстра потолочная");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setCount(1d);
        e.setValue(500D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);

        e = new EstimateEntity();
        e.setName("Пожарная сигнализация");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setCount(1d);
        e.setValue(500D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);

        e = new EstimateEntity();
        e.setName("Проводка эл.провода");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setCount(1d);
        e.setValue(500D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);

        e = new EstimateEntity();
        e.setName("Гардина");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setCount(1d);
        e.setValue(500D);
        e.setMeasurementId(measurement.getId());
        estimates.add(e);
        return estimates;
    }

    /**
     * Builds a 450 by 320 brick-walled room linked to order.getId(); area and perimeter are read
     * back from the sizes, so the two size setters must run before them.
     */
    public static MeasurementEntity generateDemoMeasurement(OrderEntity order) {
        final MeasurementEntity measurement = new MeasurementEntity();
        measurement.setName("Спальня (Демо)");
        measurement.setWallType(WallType.BRICK.ordinal());
        measurement.setSimpleLength(450);
        measurement.setSimpleWidth(320);
        // For 450 and 320 the product is 144000, and dividing by 100 stores 1440.
        measurement.setArea((measurement.getSimpleLength() * measurement.getSimpleWidth()) / 100);
        // Twice each side: 900 + 640 = 1540.
        measurement.setPerimeter(measurement.getSimpleLength() * 2 + measurement.getSimpleWidth() * 2);
        measurement.setOrderId(order.getId());
        return measurement;
    }

    /**
     * Status is CALCULATION and both dates are relative to the current clock; entrance, storey and
     * apartment are empty strings rather than null.
     */
    public static OrderEntity generateDemoOrder(CustomerEntity ce) {
        final OrderEntity e = new OrderEntity();
        e.setName("Объект (Демо)");
        e.setStatus(OrderStatus.CALCULATION.ordinal());
        // Installation falls 14 days ahead (TimeUnit.DAYS.toMillis(14) = 1,209,600,000 ms added to
        // now), and the measurement date below falls 7 days ahead.
        e.setInstallationDate(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(14)));
        e.setMeasurementDate(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)));
        e.setCity("Воронеж");
        e.setStreet("Лесная");
        e.setHouse("5А");
        e.setEntrance("");
        e.setStorey("");
        e.setApartment("");
        e.setCustomerId(ce.getId());
        return e;
    }

    /**
     * Fixed list of fifteen price rows with no ids set; autoFill is true only for "Мат. Белый",
     * "Доп. углы", "Точечные светильники" and "Скидка. Общая".
     */
    public static List<PriceEntity> generateDemoPrice() {
        List<PriceEntity> priceList = new ArrayList<>();
        PriceEntity e = new PriceEntity();
        e.setName("Мат. Белый");
        e.setCalculation(Calculation.MULTIPLE_SQUARE.ordinal());
        e.setUnit(Units.SQUARE_METER.ordinal());
        e.setValue(500D);
        e.setAutoFill(true);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Доп. углы");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.MULTIPLE_COMPLEMENTARY_ANGLES.ordinal());
        e.setValue(500D);
        e.setAutoFill(true);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Обводы труб");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Точечные светильники");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(true);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Люстра потолочная");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Пожарная сигнализация");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Проводка эл.провода");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Отверстие в потолке");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Вентиляция");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Транспортные");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Гардина");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(500D);
        e.setAutoFill(false);
        priceList.add(e);

        // The four discount rows carry negative values: -1 for this one and -100 for the rest. The
        // last two are charged per square metre and per metre of perimeter instead of by count.
        e = new PriceEntity();
        e.setName("Скидка. Общая");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(-1D);
        e.setAutoFill(true);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Скидка 2. Общая");
        e.setUnit(Units.PIECES.ordinal());
        e.setCalculation(Calculation.COUNT.ordinal());
        e.setValue(-100D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Скидка по кв.м");
        e.setCalculation(Calculation.MULTIPLE_SQUARE.ordinal());
        e.setUnit(Units.SQUARE_METER.ordinal());
        e.setValue(-100D);
        e.setAutoFill(false);
        priceList.add(e);

        e = new PriceEntity();
        e.setName("Скидка. Периметр");
        e.setCalculation(Calculation.MULTIPLE_PERIMETER.ordinal());
        e.setUnit(Units.METER.ordinal());
        e.setValue(-100D);
        e.setAutoFill(false);
        priceList.add(e);
        return priceList;
    }

    /**
     * For each measurement this draws a count from 1 to 5 and adds that many rows. The unit is the
     * row index used as a Units ordinal, the calculation is the count itself, and the value is a
     * random double in [0, 1). For example, a count of 3 gives three rows with units 0, 1 and 2,
     * each with calculation 3.
     */
    public static List<EstimateEntity> generateEstimateFromMeasurement(List<MeasurementEntity> measurementList) {
        final List<EstimateEntity> estimates = new ArrayList<>();
        Random random = new Random();
        // Name, unit, calculation, value and the measurement id are set on these estimates.
        for (Measurement measurement : measurementList) {
            int count = random.nextInt(5) + 1;
            for (int i = 0; i < count; i++) {
                EstimateEntity e = new EstimateEntity();
                // The count is at most 5, so i stays within the first five of the thirteen names.
                e.setName(PRICE_ITEMS[i]);
                e.setUnit(i);
                e.setCalculation(count);
                e.setValue(random.nextDouble());
                e.setMeasurementId(measurement.getId());
                estimates.add(e);

            }
        }
        return estimates;
    }

    public static List<MeasurementEntity> generateMeasurementsForOrders(List<OrderEntity> orders) {
        final List<MeasurementEntity> measurements = new ArrayList<>();
        Random random = new Random();
        for (Order order : orders) {
            // Each order gets 1 to 5 measurements; names cycle through MEASUREMENTS.
            final int seed = random.nextInt(5);
            final int measurementCount = seed + 1;
            for (int i = 0; i < measurementCount; i++) {
                final MeasurementEntity measurement = new MeasurementEntity();
                // Ids build on the order id plus the row index: an order with id 1 and three
                // measurements yields ids 2, 3 and 4.
                final int nextId = order.getId() + i + 1;
                measurement.setId(nextId);
                measurement.setName(MEASUREMENTS[i % MEASUREMENTS.length]);
                // nextInt(3) yields 0 to 2, so only BRICK, FOAM_BLOCK or CONCRETE is picked, never
                // TREE.
                measurement.setWallType(random.nextInt(3));
                measurements.add(measurement);
            }

        }
        return measurements;
    }

    /**
     * Makes one order per ORDERS name, which means just one here, with a random status ordinal
     * from 0 to 2 (CALCULATION, MANUFACTURING or MEASUREMENT) and a fixed address.
     */
    public static List<OrderEntity> generateOrders(List<CustomerEntity> customers) {
        final List<OrderEntity> orders = new ArrayList<>(ORDERS.length * MEASUREMENTS.length);
        final Random random = new Random();
        for (int i = 0; i < ORDERS.length; i++) {
            int day = random.nextInt(5) + 1;
            OrderEntity e = new OrderEntity();
            e.setName(ORDERS[i]);
            e.setStatus(random.nextInt(3));
            // The date is now minus (day - i) days plus i hours; for the single order i is 0, so
            // the date falls 1 to 5 days in the past.
            e.setInstallationDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(day - i)
                    + TimeUnit.HOURS.toMillis(i)));
            // With one name the id is 1, and generateMeasurementsForOrders derives its measurement
            // ids from it.
            e.setId(ORDERS.length * i + 1);
            e.setCity("Воронеж");
            e.setStreet("Лесная");
            e.setHouse("5А");
            e.setEntrance("1");
            e.setStorey("7");
            e.setApartment("63");
            orders.add(e);
        }
        return orders;
    }

    /**
     * One entry per PRICE_ITEMS name, each valued 500, with a random calculation ordinal from 0 to
     * 2 and the loop index as its unit.
     */
    public static List<PriceEntity> generatePrice() {
        final List<PriceEntity> price = new ArrayList<>(PRICE_ITEMS.length);
        final Random random = new Random();
        for (int i = 0; i < PRICE_ITEMS.length; i++) {
            int calc = random.nextInt(3);
            PriceEntity e = new PriceEntity();
            e.setName(PRICE_ITEMS[i]);
            e.setCalculation(calc);
            e.setUnit(i);
            e.setValue(500D);
            // Ids step by thirteen: 1, 14, 27 and so on, up to 157 for the last item.
            e.setId(PRICE_ITEMS.length * i + 1);
            price.add(e);
        }
        return price;
    }

    public static List<PriceEntity> generatePrice2() {
        final List<PriceEntity> priceList = new ArrayList<>();
        PriceEntity e = new PriceEntity();
        e.setName("Мат Белый");
        e.setCalculation(2);
        e.setUnit(Units.METER.ordinal());
        e.setValue(500D);
        e.setAutoFill(true);
        priceList.add(e);

        e = new PriceEntity();
        e.setName(PRICE_ITEMS[1]);
        e.setCalculation(4);
        e.setAutoFill(true);
        e.setUnit(Units.PIECES.ordinal());
        e.setValue(600D);
        // Ids follow generatePrice's length * k + 1 pattern: 13 * 3 + 1 = 40 here and 13 * 4 + 1 =
        // 53 below.
        e.setId(PRICE_ITEMS.length * 3 + 1);

        e = new PriceEntity();
        e.setName(PRICE_ITEMS[2]);
        e.setCalculation(3);
        e.setUnit(Units.PIECES.ordinal());
        e.setAutoFill(true);
        e.setValue(550D);
        e.setId(PRICE_ITEMS.length * 4 + 1);
        return priceList;
    }
}
