package app.model;

import f.c.d.b0.b;

public class DeliveryDate {
    @b("date")
    public String date;

    /**
     * The annotated key is deliveryOrderId while the field is orderNumber, so renaming the field
     * leaves the key unchanged.
     */
    @b("deliveryOrderId")
    public String orderNumber;
}
