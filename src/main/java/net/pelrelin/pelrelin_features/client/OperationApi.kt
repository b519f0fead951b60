package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Финансовая операция
 */
data class OperationApi(

    /**
     * Идентификатор операции
     */
    var id: String? = null,

    /**
     * Название операции
     */
    var title: String? = null,

    /**
     * Комментарий
     */
    var comment: String? = null,

    /**
     * Сумма операции
     */
    var value: Double? = null,

    /**
     * Сумма списания со счета списания
     */
    var valueSrc: Double? = null,

    /**
     * Сумма зачисления на счет зачисления
     */
    var valueDst: Double? = null,

    /**
     * Тип операции
     */
    var transactionType: Int? = null,

    /**
     * Состояние запланированной операции
     */
    var transactionStatus: Int? = null,

    /**
     * Идентификатор каталога операций
     */
    var folderId: String? = null,

    /**
     * Идентификатор раздела операций
     */
    var sectionId: String? = null,

    /**
     * Идентификатор счета; при переводе между счетами - списание
     */
    var billId: String? = null,

    /**
     * Идентификатор счета зачисления при переводах между счетами
     */
    var billTransferId: String? = null,

    /**
     * Финансовый учет включен
     */
    var factStatus: Boolean? = null,

    /**
     * Идентификатор карты при списании со счета по карте
     */
    var cardId: String? = null,

    /**
     * Идентификатор контакта
     */
    var contactId: String? = null,

    /**
     * Ревизия записи
     */
    var revision: Int? = null,

    /**
     * Дата создания
     */
    var created: Date? = null,

    /**
     * Дата последнего изменения
     */
    var lastUpdated: Date? = null,

    /**
     * Дата транзакции
     */
    var transactionDate: java.util.Date? = null

) {

}
