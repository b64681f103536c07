/*
 * Stand-in for the freight-platform MDP SDK (com.alct.mdp), which no registry here serves; its
 * platform can't be reached, so MDPLocationCollectionManager keeps the state in this process.
 * The invoice issued for a signed shipment.
 */
package com.alct.mdp.model;

public class Invoice {

    private final String shipmentCode;
    private final String enterpriseCode;
    private final String invoiceTime;

    public Invoice(String shipmentCode, String enterpriseCode, String invoiceTime) {
        this.shipmentCode = shipmentCode;
        this.enterpriseCode = enterpriseCode;
        this.invoiceTime = invoiceTime;
    }

    public String getShipmentCode() {
        return shipmentCode;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    @Override
    public String toString() {
        return "Invoice{shipmentCode=" + shipmentCode + ", enterpriseCode=" + enterpriseCode + ", invoiceTime=" + invoiceTime + "}";
    }
}
