protoc --java_out=..\ --proto_path=..\ ..\pro-template.proto
