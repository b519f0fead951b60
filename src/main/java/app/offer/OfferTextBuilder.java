/*
 * Builds shareable Russian plain-text offers, one from a note card with priced card items and one
 * from an order view with measurements and their estimate lines. Each builder appends labelled
 * lines in a fixed order: header, party details, a list numbered from 1, an optional totals block
 * and an optional app footer. It then returns the whole text as one string. The static $default
 * helpers resolve defaulted flags from a bitmask and then delegate to the matching builder.
 */
package app.offer;

import android.app.Activity;
import android.content.Context;

import app.filenames.FileSharer;

import app.purchase.AddressFormatter;

import dates.DateFormatter;

import export.ExportData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;
import net.pelrelin.pelrelin_features.application.framework.compose.models.NoteKt;
import net.pelrelin.pelrelin_features.client.CardItemApi;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.MeasurementItemKt;
import net.pelrelin.vp.model.view.OrderView;

import pdfexport.ExportDocumentData;

import app.res.ArrayRes;
import app.res.StringRes;

public final class OfferTextBuilder {
    /**
     * The class has no fields, so this single shared instance carries no state between calls.
     */
    public static final OfferTextBuilder instance = new OfferTextBuilder();

    private OfferTextBuilder() {
    }

    /**
     * Only bit 4 is checked, and it forces withFooter to false, so mask 4 gives text without the
     * footer. Context and data have no defaults here.
     */
    public static String buildCommercialOfferText$default(OfferTextBuilder offerTextBuilder, Context context, ExportDocumentData exportDocumentData, boolean withFooter, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withFooter = false;
        }
        return offerTextBuilder.buildCommercialOfferText(context, exportDocumentData, withFooter);
    }

    /**
     * Bit 64 forces withTotals to true and bit 128 forces withFooter to false. For example, mask
     * 192 yields totals without the footer, and the lower bits are ignored.
     */
    public static String buildEstimateText$default(OfferTextBuilder offerTextBuilder, Activity activity, ExportData exportData, OrderView orderView, List list, List list2, NumberFormat numberFormat, boolean withTotals, boolean withFooter, int mask, Object marker) {
        return offerTextBuilder.buildEstimateText(activity, exportData, orderView, list, list2, numberFormat, (mask & 64) != 0 ? true : withTotals, (mask & 128) != 0 ? false : withFooter);
    }

    /**
     * Sections are appended in this order: seller header, card text, budget, private comment, item
     * count, numbered items, the totals block when paramBlockTotal is set, and the footer when
     * withFooter is true.
     */
    public final String buildCommercialOfferText(Context context, ExportDocumentData data, boolean withFooter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        StringBuilder builder = new StringBuilder();
        String empty = "";
        // ExportDocumentData names the seller getters sellerTitleField, sellerPhoneNumberOrTitle, sellerTitleOrEmail.
        String header = builder.append("").append("Коммерческое предложение от:\n").toString() + data.getSellerTitleField() + "\n";
        String headerWithPhone = header + "Телефон: " + data.getSellerPhoneNumberOrTitle() + "\n";
        // The seller header built above opens the returned text
        String sellerHeader = new StringBuilder().append(headerWithPhone).append("Email: ").append(data.getSellerTitleOrEmail()).append('\n').toString();
        sellerHeader = sellerHeader + "Адрес: " + data.getSellerAddress() + "\n\n";
        String budget;
        // The budget figure appears only when it is above zero. For a budget of 0 the label is
        // still written, leaving "Бюджет: " followed by an empty line.
        if (data.getCard().getBudget() > 0.0d) {
            budget = context.getString(StringRes.budget) + ": " + data.getCurrencyFormatter().format(data.getCard().getBudget());
        } else {
            budget = "";
        }
        String text = sellerHeader + data.getCard().getText() + "\nБюджет: \n" + budget + "\n";
        StringBuilder commentBuilder = new StringBuilder().append(text).append("Комментарий: ");
        Note card = data.getCard();
        // StringBuilder appends a null private comment as the text "null".
        text = commentBuilder.append(card != null ? card.getCommentPrivate() : null).append("\n\n").toString();
        StringBuilder countBuilder = new StringBuilder().append(text).append("Позиции в заказе (");
        Note countCard = data.getCard();
        List<CardItemApi> countItems;
        Integer itemCount;
        // The count becomes null when the card or its item list is null, and it is printed as
        // "null" inside the parentheses.
        if (countCard != null && (countItems = countCard.getCardItems()) != null) {
            itemCount = countItems.size();
        } else {
            itemCount = null;
        }
        text = countBuilder.append(itemCount).append(" шт.):\n\n").toString();
        List<CardItemApi> cardItems = data.getCard().getCardItems();
        if (cardItems != null) {
            int index = 0;
            for (CardItemApi cardItemApi : cardItems) {
                int position = index + 1;
                // This guards the int position counter against wrapping past Integer.MAX_VALUE, in
                // which case the library call throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Double count = cardItemApi.getCount();
                Double countForFloor = cardItemApi.getCount();
                String countText;
                // Whole counts print without decimals, so 3.0 becomes "3" while 2.5 stays "2.5". A
                // null count equals the null floor, so it takes the first branch and prints
                // "null".
                if (Intrinsics.areEqual(count, countForFloor != null ? Double.valueOf(Math.floor(countForFloor.doubleValue())) : null)) {
                    Double wholeCount = cardItemApi.getCount();
                    countText = String.valueOf(wholeCount != null ? Integer.valueOf((int) wholeCount.doubleValue()) : null);
                } else {
                    countText = String.valueOf(cardItemApi.getCount());
                }
                // The unit name is looked up by index in the units resource array, and a null unit
                // falls back to index 0. An index outside the array throws.
                String[] units = context.getResources().getStringArray(ArrayRes.units);
                Intrinsics.checkNotNullExpressionValue(units, "getStringArray(...)");
                int pricePerUnit = StringRes.price_per_unit;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = data.getCurrencyFormatter().format(cardItemApi.getPrice());
                Integer unit = cardItemApi.getUnit();
                formatArgs[1] = units[unit != null ? unit.intValue() : 0];
                String priceText = context.getString(pricePerUnit, formatArgs);
                Intrinsics.checkNotNullExpressionValue(priceText, "getString(...)");
                // Each item line reads "position. title, price per unit, count unit, amount" and
                // is followed by a blank line.
                StringBuilder lineBuilder = new StringBuilder().append(text).append(position).append(". ").append(cardItemApi.getTitle()).append(',').append(' ').append(priceText).append(',').append(' ').append(countText).append(' ');
                Integer unit2 = cardItemApi.getUnit();
                StringBuilder amountBuilder = lineBuilder.append(units[unit2 != null ? unit2.intValue() : 0]).append(',').append(' ');
                NumberFormat currencyFormatter = data.getCurrencyFormatter();
                Double price = cardItemApi.getPrice();
                // A null price or count counts as 0 in the amount. For example, price 150.0 and
                // count 2.0 format 300.0, while a null count formats 0.
                double priceValue = price != null ? price.doubleValue() : 0.0d;
                Double itemCountValue = cardItemApi.getCount();
                text = amountBuilder.append(currencyFormatter.format(priceValue * (itemCountValue != null ? itemCountValue.doubleValue() : 0.0d))).append('\n').toString() + "\n";
                index = position;
            }
        }
        // The totals use the NoteKt helpers over the card items instead of the per-line amounts
        // computed above.
        if (data.getParamBlockTotal()) {
            String totals = text + "---\n";
            data.getCard();
            totals = totals + "\n";
            totals = totals + "Итого:\n\n";
            totals = totals + "Количество: " + NoteKt.calcTotalItems(data.getCard().getCardItems()) + "\n";
            totals = totals + "Стоимость: " + data.getCurrencyFormatter().format(NoteKt.calcTotalAmountCardItems(data.getCard().getCardItems()));
            text = totals + "\n";
        }
        // This tests the same flag again, so with totals on the text gains a second "---" line and
        // a blank line after the totals.
        if (data.getParamBlockTotal()) {
            String separator = text + "---\n";
            text = separator + "\n";
        }
        // Without the footer an empty string is appended and the text ends after the last section.
        return text + (withFooter ? "\n--\nКП было создано в приложении \"Звондик\"\n\nДоступно в Google play и RuStore: https://apps.example" : empty);
    }

    /**
     * Writes the order address, customer, dealer details, dates and description, then each
     * measurement with its own estimate lines, then optional totals and footer. A null orderView
     * leaves the address, dates and description empty.
     */
    public final String buildEstimateText(Activity context, ExportData data, OrderView orderView, List<MeasurementItem> measurementItems, List<? extends EstimateEntity> list, NumberFormat currencyFormatter, boolean withTotals, boolean withFooter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");
        String empty = "";
        // Without an order the address is empty; the customer fields below print "null" instead.
        // ExportData holds the seller as dealer*; formatDate with its default third argument (mask 4) is
        // dates.DateFormatter.formatDate(context, date).
        String address = orderView != null ? AddressFormatter.instance.format(context, orderView.getCity(), orderView.getStreet(), orderView.getEntrance(), orderView.getHouse(), orderView.getApartment(), orderView.getStorey(), false) : "";
        String text = new StringBuilder().append("").append("Коммерческое предложение\n\n").toString() + "Адрес: " + address + "\n";
        StringBuilder customerBuilder = new StringBuilder().append(text).append("Клиент: ");
        text = customerBuilder.append(orderView != null ? orderView.getCustomerName() : null).append('\n').toString();
        text = new StringBuilder().append(text).append("Телефон: ").append(orderView != null ? orderView.getCustomerNumber() : null).append("\n\n").toString() + "Исполнитель: " + data.getDealerTitle() + "\n";
        text = text + "Адрес: " + data.getDealerAddress() + "\n";
        text = text + "Телефон: " + data.getDealerPhoneNumber() + "\n";
        text = text + "Email: " + data.getDealerEmail() + "\n\n";
        StringBuilder measurementBuilder = new StringBuilder().append(text).append("Дата замера: ");
        Date measurementDate;
        String measurementText;
        // The date stays empty when there is no order, no measurement date, or the formatter
        // returns null.
        if (orderView == null || (measurementDate = orderView.getMeasurementDate()) == null
                || (measurementText = DateFormatter.formatDate(context, measurementDate)) == null) {
            measurementText = "";
        }
        text = measurementBuilder.append(measurementText).append('\n').toString();
        StringBuilder installationBuilder = new StringBuilder().append(text).append("Дата монтажа: ");
        Date installationDate;
        String installationText;
        // The installation date follows the same three fallbacks as the measurement date.
        if (orderView == null || (installationDate = orderView.getInstallationDate()) == null
                || (installationText = DateFormatter.formatDate(context, installationDate)) == null) {
            installationText = "";
        }
        text = installationBuilder.append(installationText).append("\n\n").toString();
        StringBuilder descriptionBuilder = new StringBuilder().append(text).append("Комментарий: ");
        String description;
        if (orderView == null || (description = orderView.getDescription()) == null) {
            description = "";
        }
        text = descriptionBuilder.append(description).append("\n\n").toString();
        // A null measurement list prints "null" as the count, and no measurements follow it.
        text = new StringBuilder().append(text).append("Расчеты (").append(measurementItems != null ? Integer.valueOf(measurementItems.size()) : null).append(" шт.):\n\n").toString();
        if (measurementItems != null) {
            int index = 0;
            for (MeasurementItem measurementItem : measurementItems) {
                int position = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                StringBuilder titleBuilder = new StringBuilder().append(text).append(position).append(". ");
                String name = measurementItem.getName();
                // A null or blank name is replaced by the untitled-measurement string resource.
                String itemText = titleBuilder.append((name == null || StringsKt.isBlank(name)) ? context.getString(StringRes.untitled_measurement) : measurementItem.getName()).append("\n\n").toString() + "Параметры помещения:\n\n";
                // Area and perimeter come from the MeasurementItemKt helpers and are labelled
                // square metres and metres.
                itemText = itemText + "Площадь: " + MeasurementItemKt.areaToCentimeter(measurementItem) + " кв.м., Периметр: " + MeasurementItemKt.perimeterToCentimeter(measurementItem) + " м.\n\n";
                StringBuilder commentBuilder = new StringBuilder().append(itemText).append("Комментарий: ");
                String comment = measurementItem.getComment();
                if (comment == null) {
                    comment = "";
                }
                // The per-measurement cost is the measurement's own total, not a sum of its
                // estimate lines.
                itemText = commentBuilder.append(comment).append("\n\n").toString() + "Стоимость: " + currencyFormatter.format(measurementItem.getTotal()) + "\n\n";
                itemText = itemText + "Товары / Услуги:\n";
                // With no estimate list, the "Товары / Услуги:" heading is written with no lines
                // under it.
                if (list != null) {
                    // Only the estimate lines that belong to this measurement
                    ArrayList<EstimateEntity> itemEstimates = new ArrayList<>();
                    for (EstimateEntity estimateEntity : list) {
                        if (estimateEntity.getMeasurementId() == measurementItem.getId()) {
                            itemEstimates.add(estimateEntity);
                        }
                    }
                    int estimateIndex = 0;
                    // Estimate numbering restarts for each measurement and is prefixed with the
                    // measurement position. For example, the first estimate of the second
                    // measurement is "2.1.".
                    for (EstimateEntity estimateEntity : itemEstimates) {
                        int estimatePosition = estimateIndex + 1;
                        if (estimateIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // This uses the same whole-count rule as the card items: a count of 4.0
                        // prints "4".
                        String countText = estimateEntity.getCount() == Math.floor(estimateEntity.getCount()) ? String.valueOf((int) estimateEntity.getCount()) : String.valueOf(estimateEntity.getCount());
                        String[] units = context.getResources().getStringArray(ArrayRes.units);
                        Intrinsics.checkNotNullExpressionValue(units, "getStringArray(...)");
                        // The unit is used directly as an index into the units array, and a value
                        // outside it throws.
                        String priceText = context.getString(StringRes.price_per_unit, currencyFormatter.format(estimateEntity.getValue()), units[estimateEntity.getUnit()]);
                        Intrinsics.checkNotNullExpressionValue(priceText, "getString(...)");
                        // The line amount is value times count. For example, value 200.0 with
                        // count 1.5 formats 300.0.
                        itemText = itemText + position + "." + estimatePosition + ". " + estimateEntity.getName() + ", " + priceText + ", " + countText + " " + units[estimateEntity.getUnit()] + ", " + currencyFormatter.format(estimateEntity.getValue() * estimateEntity.getCount()) + "\n";
                        estimateIndex = estimatePosition;
                    }
                }
                text = itemText + "\n";
                index = position;
            }
        }
        // Only the separator is written when there is no order. Otherwise area, perimeter and
        // amount come from the order view, not from the measurement items.
        if (withTotals) {
            String totals = text + "---\n";
            if (orderView != null) {
                totals = totals + "\n";
                totals = totals + "Итого:\n\n";
                totals = totals + "Площадь: " + FileSharer.formatNumber(orderView.getArea()) + " кв.м., Периметр: " + FileSharer.formatNumber(orderView.getPerimeter()) + " м.\n\n";
                totals = totals + "Общая стоимость: " + currencyFormatter.format(orderView.getAmount());
            }
            text = totals + "\n";
        }
        // The footer is added only when withFooter is true.
        return text + (withFooter ? "\n--\nРасчет был создан в приложении \"Потолочник\"\n\nДоступно в Google play и RuStore: https://apps.example" : empty);
    }
}
