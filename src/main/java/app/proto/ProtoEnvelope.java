package app.proto;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import app.encoding.ProtoField;

/** Message holding a single payload under field tag 1, serialized as protobuf. */
public final class ProtoEnvelope {
  private final ProtoPayload payload;

  ProtoEnvelope(ProtoPayload payload) {
    this.payload = payload;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Payload stored under field tag 1. */
  @ProtoField(
      tag = 1
  )
  public ProtoPayload getPayload() {
    return this.payload;
  }

  /** Serializes this message to a byte array. */
  public byte[] toByteArray() {
    return ProtoEncoderDoNotUse.encode(this);
  }

  private static final ProtoEnvelope DEFAULT_INSTANCE = newBuilder().build();

  public static final class Builder {
    private ProtoPayload payload;

    Builder() {
      payload = null;
    }

    public ProtoEnvelope build() {
      return new ProtoEnvelope(payload);
    }

    public Builder setPayload(ProtoPayload payload) {
      this.payload = payload;
      return this;
    }
  }
}
