/*
 * Shared constants for operation storage: the op codes OpCodeUtil accepts and SQL column lists for
 * two operation tables.
 */
package com.google.android.location.copresence.operations;

public interface OperationSchema {
   /**
    * Order is irrelevant to OpCodeUtil's scan.
    */
   Integer[] opCodes = new Integer[]{Integer.valueOf(2), Integer.valueOf(1), Integer.valueOf(0)};
   /**
    * Built by SqlHelper when the interface initializes, giving an INTEGER column referencing
    * packages(_id).
    */
   String packageForeignKey = SqlHelper.foreignKey("packages", "_id");
   String accountForeignKey = SqlHelper.foreignKey("accounts", "_id");
   String[] opColumns = new String[]{"_id", "op_code", "write_time_millis", "package_id", "account_id", "client_id", "expiration_time", "network_status", "network_last_update_millis", "deletable", "proto"};
   /**
    * Same as opColumns, but with publication_id and subscription_id in place of expiration_time.
    */
   String[] opIdColumns = new String[]{"_id", "op_code", "write_time_millis", "package_id", "account_id", "client_id", "publication_id", "subscription_id", "network_status", "network_last_update_millis", "deletable", "proto"};
}
