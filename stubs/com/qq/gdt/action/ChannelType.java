// Stand-in for the Tencent ad SDK's channel types, the eight that AttributeHelper maps.
package com.qq.gdt.action;

public enum ChannelType {
   CHANNEL_BAIDU,
   CHANNEL_OTHERS,
   CHANNEL_ALIBABA,
   CHANNEL_NATURAL,
   CHANNEL_KUAISHOU,
   CHANNEL_BYTEDANCE,
   CHANNEL_TENCENT,
   CHANNEL_UNKNOWN
}
