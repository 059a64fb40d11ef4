package funds;

import serial.Serializable2;

@Serializable2
public interface Transaction extends TransactionBase {
    AddConfigSerializer Companion = AddConfigSerializer.INSTANCE;
}
